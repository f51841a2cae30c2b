/*
 * Receives rewarded ad load results: the constructor ignores its activity argument, and both the
 * loaded and failed-to-load callbacks do nothing.
 */
package app.team.callbacks;

import co.dranezo.zubrein.fcm.MyTeam.SelectedEditTeam;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdListenerAdapter extends RewardedAdLoadCallback {
    public AdListenerAdapter(SelectedEditTeam activity) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
