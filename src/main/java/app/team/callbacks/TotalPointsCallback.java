/*
 * Shows the total points for the current match. It stores the fetched summaries in team.matches,
 * then sets the total text from each entry whose matchId equals team.matchId. A null body or a
 * failed call shows a toast instead.
 */
package app.team.callbacks;

import android.widget.Toast;

import app.team.model.MatchSummary;
import co.dranezo.zubrein.fcm.MyTeam.MyTeam;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class TotalPointsCallback implements Callback<List<MatchSummary>> {
    public final MyTeam team;

    public TotalPointsCallback(MyTeam team) {
        this.team = team;
    }

    @Override
    public void onResponse(Call<List<MatchSummary>> call, Response<List<MatchSummary>> response) {
        team.matches = response.body();
        if (team.matches != null) {
            final int size = team.matches.size();
            for (int i = 0; i < size; i++) {
                // If several entries match, the last one's point stays shown; with no match, the
                // text is left unchanged.
                if (team.matches.get(i).matchId.equals(team.matchId)) {
                    team.totalPoints.setText("Total Point : " + team.matches.get(i).point);
                }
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
