package app.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.FormActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

import com.google.firebase.auth.FirebaseUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Reply of the user check: a record with status "ok" for a known social id. Any other reply
 * (another status, or no record) is a new user, who is sent to the registration form. The
 * loading dialog closes on every outcome.
 */
public class SocialRegisterCallback implements Callback<List<AccountRecord>> {
    public final SocialLoginActivity activity;
    public final FirebaseUser socialUser;
    public final ProgressDialog dialog;

    public SocialRegisterCallback(SocialLoginActivity activity, FirebaseUser socialUser, ProgressDialog dialog) {
        this.activity = activity;
        this.socialUser = socialUser;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        dialog.dismiss();
        List<AccountRecord> result = response.body();
        if (result != null) {
            if (!result.isEmpty() && "ok".equals(result.get(0).status)) {
                AccountRecord account = result.get(0);
                // The same keys Splash, Profile and every "user_id" reader look up.
                activity.prefsEditor.putString("login", "yes");
                activity.prefsEditor.putString("user_id", account.userId);
                activity.prefsEditor.putString("name", account.name);
                activity.prefsEditor.putString("mobile", account.mobile);
                activity.prefsEditor.putString("email", account.email);
                activity.prefsEditor.apply();
                activity.startActivity(new Intent(activity, LandScreenActivity.class));
            } else {
                // FormActivity reads these two extras to register the new user.
                Intent intent = new Intent(activity, FormActivity.class);
                intent.putExtra("social_id", socialUser.getUid());
                intent.putExtra("name", socialUser.getDisplayName());
                activity.startActivity(intent);
            }
            activity.finish();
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
