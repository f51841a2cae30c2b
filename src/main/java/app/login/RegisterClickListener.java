package app.login;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.RegisterActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

/**
 * Opens the social sign-in, where a new user goes on to the registration form.
 */
public class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SocialLoginActivity.class));
    }
}
