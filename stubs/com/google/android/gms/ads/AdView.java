// Stand-in for Google Mobile Ads' AdView: a plain view; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Requests nothing: no ad ever loads. */
    public void loadAd(AdRequest adRequest) {
    }
}
