/*
 * Click handler that starts SocialLoginActivity from the splash and then finishes the splash, so
 * the splash leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;
import co.dranezo.zubrein.fcm.Splash;

public class SplashLoginClickListener implements View.OnClickListener {
    public final Splash splash;

    public SplashLoginClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(splash, SocialLoginActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
