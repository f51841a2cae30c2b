package app.league.ui;

import android.view.View;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

public class LandingClickListener implements View.OnClickListener {

  public final GlobalLeagueLandingActivity activity;

  public LandingClickListener(GlobalLeagueLandingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Forwards the click to the static callJoinLeague with this listener's activity.
    GlobalLeagueLandingActivity.callJoinLeague(activity);
  }
}
