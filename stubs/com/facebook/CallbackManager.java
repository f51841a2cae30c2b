// Stand-in for the Facebook SDK's CallbackManager: hands each activity result to the callbacks
// registered for its request code (see LoginManager for the login result).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {

    /** True when a registered callback took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
