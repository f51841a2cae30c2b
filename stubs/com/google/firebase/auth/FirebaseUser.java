// Stand-in for Firebase Auth's FirebaseUser: a signed-in user as FirebaseAuth made it from a credential.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    /** May be null: the credential had no name. */
    public String getDisplayName() {
        return displayName;
    }
}
