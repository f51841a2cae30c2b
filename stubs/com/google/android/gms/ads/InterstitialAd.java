// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever loads, so the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Requests nothing: no ad ever loads. */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }
}
