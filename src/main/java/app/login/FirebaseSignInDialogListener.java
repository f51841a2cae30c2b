package app.login;

import android.app.ProgressDialog;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Firebase sign-in with the Google token. It closes the dialog it was given, then checks the
 * signed-in user against the server.
 */
public class FirebaseSignInDialogListener implements OnCompleteListener<AuthResult> {
    public final SocialLoginActivity activity;
    public final ProgressDialog dialog;

    public FirebaseSignInDialogListener(SocialLoginActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        dialog.dismiss();
        if (task.isSuccessful()) {
            activity.checkSocialUser(SocialLoginActivity.getFirebaseAuth(activity).getCurrentUser());
        } else {
            Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
        }
    }
}
