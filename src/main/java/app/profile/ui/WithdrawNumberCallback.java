/*
 * Shows the stored withdraw number on the profile screen. The first record's message field holds
 * the number, and an empty list shows a prompt to set one. A null body or a failed call shows a
 * connection toast.
 */
package app.profile.ui;

import android.widget.Toast;

import app.login.AccountRecord;
import co.dranezo.zubrein.fcm.Profile.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class WithdrawNumberCallback implements Callback<List<AccountRecord>> {
    public final Profile profile;

    public WithdrawNumberCallback(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        List<AccountRecord> result = response.body();
        if(result!=null) {
            // An empty list is the no-number case, so index 0 is read only from a non-empty reply.
            if (result.size() != 0) {
                profile.withdrawNumberText.setText("Withdraw number : " + result.get(0).message);
            }else{
                profile.withdrawNumberText.setText("Please set an withdraw number");
            }
        }else{
            Toast.makeText(profile, "Check Internet connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        Toast.makeText(profile, "Check Internet connection",Toast.LENGTH_LONG).show();
    }
}
