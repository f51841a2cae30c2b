package app.team.callbacks;

import android.view.View;
import android.widget.Toast;

import app.team.model.MatchSummary;
import co.dranezo.zubrein.fcm.MyTeam.MyTeam;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Shows the edit-team button when the first returned entry reports "ok".
 */
public class SubmitCheckCallback implements Callback<List<MatchSummary>> {
    public final MyTeam team;

    public SubmitCheckCallback(MyTeam team) {
        this.team = team;
    }

    @Override
    public void onResponse(Call<List<MatchSummary>> call, Response<List<MatchSummary>> response) {
        // This writes the same team.matches field as TotalPointsCallback, so whichever response
        // arrives last replaces the other.
        team.matches = response.body();
        if (team.matches != null) {
            // Only the first entry is checked, and an empty list shows no button. The button is
            // only ever made visible here, never hidden.
            if (!team.matches.isEmpty() && team.matches.get(0).response.equals("ok")) {
                team.editTeamButton.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(team, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchSummary>> call, Throwable t) {
        Toast.makeText(team, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
