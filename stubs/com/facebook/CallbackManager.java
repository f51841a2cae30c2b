// Stand-in for the Facebook SDK's CallbackManager: hands each activity result to the callbacks
// registered for its request code (see LoginManager for the login result).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** True when a registered callback took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
