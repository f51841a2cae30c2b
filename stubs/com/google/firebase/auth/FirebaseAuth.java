// Stand-in for Firebase Auth's FirebaseAuth: one in-memory instance; a credential signs in at once a
// user whose uid and name come from that credential (see GoogleAuthProvider,
// FacebookAuthProvider).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in the credential's user and returns a completed task. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        currentUser = new FirebaseUser(credential.uid, credential.displayName);
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
