/*
 * Handles the e-mail login reply: after closing the progress dialog it checks the first record's
 * status, and on "ok" stores the session through the activity's preferences editor, opens the home
 * screen and closes the login screen. Any other status shows the server's message; a missing body
 * or failed call shows a toast.
 */
package app.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.EmailLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Reply of the e-mail login: a record with status "ok" for a known e-mail and password.
 */
public class EmailLoginCallback implements Callback<List<AccountRecord>> {
    public final EmailLogin activity;
    public final ProgressDialog dialog;

    public EmailLoginCallback(EmailLogin activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        dialog.dismiss();
        List<AccountRecord> result = response.body();
        if (result != null) {
            // An empty list makes get(0) throw.
            if ("ok".equals(result.get(0).status)) {
                AccountRecord account = result.get(0);
                // The same keys Splash, Profile and every "user_id" reader look up.
                activity.prefsEditor.putString("login", "yes");
                activity.prefsEditor.putString("user_id", account.userId);
                activity.prefsEditor.putString("name", account.name);
                activity.prefsEditor.putString("mobile", account.mobile);
                // The e-mail stored is the one typed into the field, not a value from the reply.
                activity.prefsEditor.putString("email", activity.emailField.getText().toString());
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so the next screen can already read these keys.
                activity.prefsEditor.apply();
                activity.startActivity(new Intent(activity, LandScreenActivity.class));
                // Finishing removes the login screen from the back stack, so Back from the home
                // screen does not return here.
                activity.finish();
            } else {
                // The server's refusal, as it words it.
                Toast.makeText(activity, result.get(0).message, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
