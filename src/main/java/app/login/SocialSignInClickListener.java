package app.login;

import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

/**
 * Opens the Google sign-in screen. Its result comes back to onActivityResult under request code
 * 9001.
 */
public class SocialSignInClickListener implements View.OnClickListener {
    public final SocialLoginActivity activity;

    public SocialSignInClickListener(SocialLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(
                SocialLoginActivity.getGoogleSignInClient(activity).getSignInIntent(), 9001);
    }
}
