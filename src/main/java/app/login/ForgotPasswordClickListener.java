package app.login;

import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.EmailLogin;

/**
 * Asks the server to reset the password of the typed e-mail.
 */
public class ForgotPasswordClickListener implements View.OnClickListener {
    public final EmailLogin activity;

    public ForgotPasswordClickListener(EmailLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetPassword(activity.emailField.getText().toString());
    }
}
