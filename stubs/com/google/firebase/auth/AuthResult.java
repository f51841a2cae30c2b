// Stand-in for Firebase Auth's AuthResult: the outcome of a sign-in; the signed-in user is
// FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public interface AuthResult {
}
