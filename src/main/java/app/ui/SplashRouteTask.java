/*
 * Runnable posted with a delay by SplashStatusCallback. It hides the splash progress bar. If
 * loginStatus is exactly "yes", it opens LandScreenActivity and finishes the splash; otherwise it
 * shows the start button.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

public class SplashRouteTask implements Runnable {
    public final SplashStatusCallback callback;

    public SplashRouteTask(SplashStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.splash.progressBar.setVisibility(View.GONE);
        // The comparison is case-sensitive, and a null loginStatus throws NullPointerException.
        if (callback.splash.loginStatus.equals("yes")){
            callback.splash.startActivity(new Intent(callback.splash, LandScreenActivity.class));
            callback.splash.finish();
        }
        else{
            callback.splash.getStartButton.setVisibility(View.VISIBLE);
        }
    }
}
