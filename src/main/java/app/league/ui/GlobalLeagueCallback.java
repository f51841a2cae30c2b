/*
 * Fills the participant list of GlobalLeagueActivity from a Retrofit reply. A non-null body goes
 * into a new ParticipantAdapter set on participantsRecycler, a null body shows one toast, and a
 * failed call shows a different toast. Each successful reply builds a fresh adapter, replacing any
 * earlier one on the recycler.
 */
package app.league.ui;

import android.widget.Toast;

import app.league.adapter.ParticipantAdapter;

import app.league.model.LeagueParticipantEntry;

import co.dranezo.zubrein.fcm.league.GlobalLeagueActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class GlobalLeagueCallback implements Callback<List<LeagueParticipantEntry>> {

  public final GlobalLeagueActivity activity;

  public GlobalLeagueCallback(GlobalLeagueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<List<LeagueParticipantEntry>> call, Response<List<LeagueParticipantEntry>> response) {
    // Stored before the null check, so a null body also replaces activity.participants.
    activity.participants = response.body();

    if (activity.participants != null) {

      ParticipantAdapter adapter = new ParticipantAdapter(this.activity, this.activity.participants);
      activity.participantsRecycler.setAdapter(adapter);

    } else {
      Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFailure(Call<List<LeagueParticipantEntry>> call, Throwable e) {
    Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
  }
}
