/*
 * Turns a LeagueDetails reply into the landing page: banners are rebuilt in the flipper, the
 * rules, joined rules and leaderboard are filled by the activity, then joinStatus picks which
 * sections are visible. The progress dialog is closed first on every path, and a missing body or
 * failed call only shows a toast.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.league.model.LeagueDetails;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import technolifestyle.com.imageslider.FlipperView;

/**
 * Fills the landing page of a global league: banners, rules, leaderboard, and the sections that
 * depend on whether the user has joined ("1").
 */
public class LandingPageCallback implements Callback<LeagueDetails> {

  public final GlobalLeagueLandingActivity activity;
  public final ProgressDialog dialog;

  public LandingPageCallback(GlobalLeagueLandingActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onResponse(Call<LeagueDetails> call, Response<LeagueDetails> response) {
    dialog.dismiss();
    LeagueDetails leagueDetails = response.body();

    if (leagueDetails != null) {

      // Each reload (after Join or a pull to refresh) replaces the banners rather than adding to them.
      activity.flipperLayout.removeAllFlipperViews();
      // A null banners list throws here; an empty one leaves the flipper empty.
      for (LeagueDetails.Banner banner : leagueDetails.banners) {
        FlipperView flipperView = new FlipperView(activity);
        flipperView.setImageUrl(banner.url);
        activity.flipperLayout.addFlipperView(flipperView);
      }

      // All three sections are filled on both branches; the status below only decides which of
      // them are shown.
      activity.showRules(leagueDetails);
      activity.showJoinedRules(leagueDetails);
      activity.showLeaderBoard(leagueDetails);

      // Only the exact string "1" counts as joined; "0", "" or any other value shows the rules and
      // Join button, and a null joinStatus throws.
      if (leagueDetails.joinStatus.equals("1")) {
        activity.rulesBody.setVisibility(View.GONE);
        activity.joinButton.setVisibility(View.GONE);
        activity.leaderBoardBody.setVisibility(View.VISIBLE);
        activity.afterJoinedBody.setVisibility(View.VISIBLE);
      } else {
        activity.rulesBody.setVisibility(View.VISIBLE);
        activity.joinButton.setVisibility(View.VISIBLE);
        activity.leaderBoardBody.setVisibility(View.GONE);
        activity.afterJoinedBody.setVisibility(View.GONE);
      }

    } else {
      Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFailure(Call<LeagueDetails> call, Throwable e) {
    dialog.dismiss();
    Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
  }
}
