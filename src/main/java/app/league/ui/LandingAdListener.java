/*
 * Reacts to one ad event for GlobalLeagueLandingActivity: once loading finishes, it shows the ad
 * returned by getInterstitialAd. The other overridden events have empty bodies, so a failed load,
 * a click, opening or closing the ad, or leaving the app triggers nothing here.
 */
package app.league.ui;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class LandingAdListener extends AdListener {

  public final GlobalLeagueLandingActivity activity;

  public LandingAdListener(GlobalLeagueLandingActivity activity) {
    this.activity = activity;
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

  /**
   * Only onAdLoaded() does anything. It shows the ad from getInterstitialAd.
   */
  @Override
  public void onAdLoaded() {
    GlobalLeagueLandingActivity.getInterstitialAd(activity).show();
  }

  @Override
  public void onAdClicked() {
  }

  @Override
  public void onAdOpened() {
  }
}
