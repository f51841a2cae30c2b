package app.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.FormActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the registration: the new user's record. The name comes from the form's extras and
 * the mobile is the number as typed, without the "+88" prefix.
 */
public class RegisterCallback implements Callback<AccountRecord> {
    public final FormActivity activity;
    public final ProgressDialog dialog;
    public final String number;
    public final String city;

    public RegisterCallback(FormActivity activity, ProgressDialog dialog, String number, String city) {
        this.activity = activity;
        this.dialog = dialog;
        this.number = number;
        this.city = city;
    }

    @Override
    public void onResponse(Call<AccountRecord> call, Response<AccountRecord> response) {
        dialog.dismiss();
        AccountRecord account = response.body();
        if (account != null) {
            // The same keys Splash, Profile and every "user_id" reader look up.
            activity.prefsEditor.putString("login", "yes");
            activity.prefsEditor.putString("user_id", account.userId);
            activity.prefsEditor.putString("name", activity.userName);
            activity.prefsEditor.putString("mobile", number);
            activity.prefsEditor.putString("email", account.email);
            activity.prefsEditor.apply();
            activity.startActivity(new Intent(activity, LandScreenActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<AccountRecord> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
