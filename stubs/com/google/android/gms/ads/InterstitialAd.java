// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever loads, so the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests nothing: no ad ever loads. */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }
}
