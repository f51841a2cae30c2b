/*
 * Receives the ranking of a private league, stores it on the activity and shows it through a new
 * LeagueParticipantAdapter built with the league code. It works like FetchLeagueCallback but also
 * owns a progress dialog.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.league.adapter.LeagueParticipantAdapter;

import app.league.model.LeagueRankEntry;

import co.dranezo.zubrein.fcm.league.LeagueParticipants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Reloads the ranking of LeagueParticipants and closes the progress dialog on each outcome.
 */
public class LoadParticipantsCallback implements Callback<List<LeagueRankEntry>> {

  public final LeagueParticipants activity;
  public final ProgressDialog dialog;

  public LoadParticipantsCallback(LeagueParticipants activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onResponse(Call<List<LeagueRankEntry>> call, Response<List<LeagueRankEntry>> response) {
    // Dismissed before anything else so the dialog never stays up, whether the body is present or
    // not.
    dialog.dismiss();
    // Overwritten before the null check, so a reply without body leaves activity.participants null
    // while the previous adapter stays on screen.
    activity.participants = response.body();

    if (activity.participants != null) {

      LeagueParticipantAdapter adapter = new LeagueParticipantAdapter(this.activity,
              this.activity.participants, activity.leagueCode);
      activity.participantsRecycler.setAdapter(adapter);

    } else {
      Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFailure(Call<List<LeagueRankEntry>> call, Throwable e) {
    dialog.dismiss();
    Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
  }
}
