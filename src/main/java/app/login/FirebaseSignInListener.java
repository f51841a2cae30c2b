package app.login;

import android.widget.Toast;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Firebase sign-in with the Facebook token. It closes the activity's shared progressDialog, then
 * checks the signed-in user against the server.
 */
public class FirebaseSignInListener implements OnCompleteListener<AuthResult> {
    public final SocialLoginActivity activity;

    public FirebaseSignInListener(SocialLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        activity.progressDialog.dismiss();
        if (task.isSuccessful()) {
            activity.checkSocialUser(SocialLoginActivity.getFirebaseAuth(activity).getCurrentUser());
        } else {
            Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
        }
    }
}
