package app.ui;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

public class SplashRouteTask implements Runnable {
    public final SplashStatusCallback object;

    public SplashRouteTask(SplashStatusCallback object) {
        this.object = object;
    }

    @Override
    public void run() {
        object.splash.progressBar.setVisibility(View.GONE);
        // Only the exact, case-sensitive string "yes" goes straight to LandScreenActivity and
        // finishes the splash. Anything else reveals the start button.
        if (object.splash.loginStatus.equals("yes")){
            object.splash.startActivity(new Intent(object.splash, LandScreenActivity.class));
            object.splash.finish();
        }
        else{
            object.splash.getStartButton.setVisibility(View.VISIBLE);
        }
    }
}
