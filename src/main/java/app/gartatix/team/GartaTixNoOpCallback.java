/*
 * Mobile Ads initialization listener whose completion callback ignores the returned status.
 */
package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Listener that does nothing
public class GartaTixNoOpCallback implements OnInitializationCompleteListener {
    /**
     * The contest argument is accepted but not kept, so this listener holds no reference to the
     * activity.
     */
    public GartaTixNoOpCallback(GartaTix contest) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus result) {
        // nothing to do
    }
}
