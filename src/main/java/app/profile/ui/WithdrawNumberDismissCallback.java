/*
 * Handles the reply after a withdraw number is submitted. A non-empty list shows the number from
 * the first record's message and closes withdrawDialog. Anything else shows the prompt text and
 * leaves the dialog open. Unlike WithdrawNumberCallback, a null body is treated like an empty list
 * rather than as a connection error.
 */
package app.profile.ui;

import android.widget.Toast;

import app.login.AccountRecord;
import co.dranezo.zubrein.fcm.Profile.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class WithdrawNumberDismissCallback implements Callback<List<AccountRecord>> {
    public final Profile profile;

    public WithdrawNumberDismissCallback(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        List<AccountRecord> result = response.body();
        // An empty list means no withdraw number has been set.
        if(result!=null && !result.isEmpty()) {
            profile.withdrawNumberText.setText("Withdraw number : " + result.get(0).message);
            // The dialog is dismissed only on this branch, so on any other reply it stays open
            // with the typed text still in place.
            profile.withdrawDialog.dismiss();
        }else {
            profile.withdrawNumberText.setText("Please set an withdraw number");
        }
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        Toast.makeText(profile, "Check Internet connection",Toast.LENGTH_LONG).show();
    }
}
