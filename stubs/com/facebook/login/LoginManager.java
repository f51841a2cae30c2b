// Stand-in for Facebook Login's LoginManager. There is no real Facebook login screen: LoginButton
// starts an Intent that names none, for request code 64206, and a run or test hands the activity the
// Intent that screen would return, e.g. activity.onActivityResult(64206, Activity.RESULT_OK, data).
// The activity passes it to its CallbackManager, which gives it to the registered FacebookCallback:
// onSuccess(LoginResult) with AccessToken(token) when the Intent carries the String extra
// "access_token" = token, else onCancel() (the user cancelled). No session is kept.
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

public class LoginManager {

    /** Request code of the Facebook login screen. */
    static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                String token = data == null ? null : data.getStringExtra("access_token");
                if (token == null) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(new LoginResult(new AccessToken(token)));
                }
                return true;
            }
        });
    }
}
