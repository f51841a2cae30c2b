/*
 * Closes the join progress dialog on every outcome, then either reloads the landing page through
 * callLoadLeague or shows a toast.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.league.model.LeagueDetails;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of joining a global league: the landing page is loaded again to show the joined state.
 */
public class JoinGlobalLeagueCallback implements Callback<LeagueDetails> {

  public final GlobalLeagueLandingActivity activity;
  public final ProgressDialog dialog;

  public JoinGlobalLeagueCallback(GlobalLeagueLandingActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onResponse(Call<LeagueDetails> call, Response<LeagueDetails> response) {
    dialog.dismiss();

    // Only the body's presence is checked; its LeagueDetails content is ignored, since the reload
    // fetches the page state again.
    if (response.body() != null) {
      GlobalLeagueLandingActivity.callLoadLeague(activity);
    } else {
      Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFailure(Call<LeagueDetails> call, Throwable e) {
    dialog.dismiss();
    // A network or parsing failure lands here and leaves the page as it was.
    Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
  }
}
