// Stand-in for Google Sign-In's GoogleSignInClient: its sign-in Intent leads to no real screen (see
// GoogleSignIn for the result Intent a run or test returns).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
