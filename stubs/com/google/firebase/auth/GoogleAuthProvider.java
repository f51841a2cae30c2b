// Stand-in for Firebase Auth's GoogleAuthProvider: the user's uid is "google.com:" + the Google user
// id the ID token names. A JWT-shaped ID token (header.payload.signature, base64url) names it by its
// payload's "sub" claim and also gives the name ("name" claim); any other ID token is itself the
// user id, with no name.
package com.google.firebase.auth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(
                        Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
                return new AuthCredential("google.com:" + claims.getString("sub"),
                        claims.optString("name", null));
            } catch (JSONException | IllegalArgumentException e) {
                // not a JWT: the token itself names the user
            }
        }
        return new AuthCredential("google.com:" + idToken, null);
    }
}
