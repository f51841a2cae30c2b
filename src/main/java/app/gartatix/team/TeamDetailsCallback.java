package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only onAdLoaded() acts. The other overrides are empty, so their events are ignored.
 */
public class TeamDetailsCallback extends AdListener {
    public final GartaTixTeamDetails details;

    public TeamDetailsCallback(GartaTixTeamDetails details) {
        super();
        this.details = details;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }

    @Override
    public void onAdLoaded() {
        // The interstitial ad object on details must be non-null when onAdLoaded() runs.
        GartaTixTeamDetails.getInterstitialAd(details).show();
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }
}
