/*
 * Lets a rewarded ad be requested without reacting to the result, so code that needs to know
 * whether an ad is ready must ask the ad object itself.
 */
package app.selection;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The activity argument is ignored, and both overrides do nothing.
 */
public class EmptyAdCallback extends RewardedAdLoadCallback {
    public EmptyAdCallback(SelectedPlayerList activity) {
        super();
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onRewardedAdLoaded() {

    }
}
