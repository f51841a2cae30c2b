package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only onAdLoaded() does anything. Every other override is empty, so those events are dropped.
 */
public class GartaTixCallback extends AdListener {
    public final GartaTix contest;

    public GartaTixCallback(GartaTix contest) {
        super();
        this.contest = contest;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        // The contest's interstitial ad object must be non-null by the time onAdLoaded() runs.
        GartaTix.getInterstitialAd(contest).show();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }
}
