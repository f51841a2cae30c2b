// Stand-in for Google Mobile Ads' RewardedAd: no ad ever loads; isLoaded() is false and show does nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    public RewardedAd(Context context, String adUnitId) {
    }

    /** Requests nothing: the callback is never called. */
    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
