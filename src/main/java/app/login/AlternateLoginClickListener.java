package app.login;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.EmailLogin;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.RegisterActivity;

/**
 * Opens the e-mail login, the other way in for a user who has an account.
 */
public class AlternateLoginClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public AlternateLoginClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, EmailLogin.class));
    }
}
