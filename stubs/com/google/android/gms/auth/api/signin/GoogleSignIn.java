// Stand-in for Google Sign-In's GoogleSignIn. There is no real sign-in screen: the client's
// getSignInIntent() names none, and a run or test hands the activity the Intent that screen would
// return, e.g. activity.onActivityResult(9001, Activity.RESULT_OK, data). That result Intent carries
// the chosen account as String extras:
//   "account_id" - the Google user id (GoogleSignInAccount.getId()); no such extra = no account
//                  (the user cancelled)
//   "id_token"   - the ID token (GoogleSignInAccount.getIdToken()); see Firebase Auth's
//                  GoogleAuthProvider stand-in for what it names
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account the result Intent carries, or a failed task (ApiException) when it carries none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("account_id") == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra("account_id"),
                data.getStringExtra("id_token")));
    }
}
