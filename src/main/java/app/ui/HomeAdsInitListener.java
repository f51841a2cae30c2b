/*
 * Listener for completed initialization of the ads SDK. It does nothing: the constructor ignores
 * its activity and the callback ignores the status.
 */
package app.ui;

import co.dranezo.zubrein.fcm.HomeActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class HomeAdsInitListener implements OnInitializationCompleteListener {

    public HomeAdsInitListener(HomeActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }

}
