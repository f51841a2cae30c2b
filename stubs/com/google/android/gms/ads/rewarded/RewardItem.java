// Stand-in for Google Mobile Ads' RewardItem: a plain type; the stand-in never grants a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
