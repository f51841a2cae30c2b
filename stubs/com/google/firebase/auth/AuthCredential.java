// Stand-in for Firebase Auth's AuthCredential: the user a provider's token names (see
// GoogleAuthProvider, FacebookAuthProvider).
package com.google.firebase.auth;

public class AuthCredential {

    final String uid;
    final String displayName;

    AuthCredential(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }
}
