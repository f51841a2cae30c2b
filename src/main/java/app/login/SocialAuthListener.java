/*
 * Receives the Facebook login button's result. Success passes the access token to
 * SocialLoginActivity.handleFacebookToken, cancel shows a short toast, and an error both writes
 * the exception message into the activity's errorView and toasts a failure.
 */
package app.login;

import android.widget.Toast;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Result of the Facebook login button. A token is handed on for the Firebase sign-in.
 */
public class SocialAuthListener implements FacebookCallback<LoginResult> {
    public final SocialLoginActivity activity;

    public SocialAuthListener(SocialLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        SocialLoginActivity.handleFacebookToken(activity, loginResult.getAccessToken());
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "Login cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(FacebookException error) {
        // The detailed message goes to errorView, while the toast shows only a fixed text.
        activity.errorView.setText(error.getMessage());
        Toast.makeText(activity, "Sign in failed", Toast.LENGTH_SHORT).show();
    }
}
