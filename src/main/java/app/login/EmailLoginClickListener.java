package app.login;

import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.EmailLogin;

/**
 * Sends the typed e-mail and password to the server.
 */
public class EmailLoginClickListener implements View.OnClickListener {
    public final EmailLogin activity;

    public EmailLoginClickListener(EmailLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loginWithEmail();
    }
}
