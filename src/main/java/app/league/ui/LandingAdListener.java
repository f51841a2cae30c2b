package app.league.ui;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

import d.e.b.b.a.c_2;
import d.e.b.b.a.k_2;

public class LandingAdListener extends c_2 {

  public final GlobalLeagueLandingActivity activity;

  public LandingAdListener(GlobalLeagueLandingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
  }

  @Override
  public void a(k_2 errorCode) {
  }

  @Override
  public void c() {
  }

  /**
   * Only d() does anything. It calls a.b() on the object from getInterstitialAd.
   */
  @Override
  public void d() {
    GlobalLeagueLandingActivity.getInterstitialAd(activity).a.b();
  }

  @Override
  public void l() {
  }

  @Override
  public void e() {
  }
}
