/*
 * Handles the reply to a leave request: any body brings a confirmation toast and a reload of the
 * ranking through callLoadParticipants, while a missing body or failed call shows a toast.
 */
package app.league.ui;

import android.widget.Toast;

import app.ui.model.UpdateModel;

import co.dranezo.zubrein.fcm.league.LeagueParticipants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Result of leaving a private league: on a reply the ranking is loaded again.
 */
public class LeaveLeagueResultCallback implements Callback<List<UpdateModel>> {

  public final LeagueParticipants activity;

  public LeaveLeagueResultCallback(LeagueParticipants activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<List<UpdateModel>> call, Response<List<UpdateModel>> response) {
    // The UpdateModel list is not inspected, so even an empty list counts as having left.
    if (response.body() != null) {
      Toast.makeText(activity, "You have left the league.", Toast.LENGTH_SHORT).show();
      LeagueParticipants.callLoadParticipants(activity);

    } else {
      Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFailure(Call<List<UpdateModel>> call, Throwable e) {
    Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
  }
}
