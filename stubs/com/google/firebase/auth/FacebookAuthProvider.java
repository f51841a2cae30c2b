// Stand-in for Firebase Auth's FacebookAuthProvider: the user's uid is "facebook.com:" + the Facebook
// access token; the credential carries no name.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com:" + accessToken, null);
    }
}
