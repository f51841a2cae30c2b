/*
 * Retrofit callback that stores the match summary list on the details screen and puts the point of
 * the entry whose matchId equals the screen's matchId into pointView. A null body or failed call
 * shows a toast instead.
 */
package app.gartatix.team;

import android.widget.Toast;

import app.team.model.MatchSummary;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class TeamDetailsListCallback implements Callback<List<MatchSummary>> {
    public final GartaTixTeamDetails details;

    public TeamDetailsListCallback(GartaTixTeamDetails details) {
        this.details = details;
    }

    @Override
    public void onResponse(Call<List<MatchSummary>> call, Response<List<MatchSummary>> response) {
        // Stored before the null check, so a null response.body() also clears matches.
        details.matches = response.body();
        if (details.matches != null) {
            // The whole list is scanned without stopping; if two entries share the id, the later
            // one wins, e.g. points 10 then 25 give "Total Point : 25".
            for (int i = 0; i < details.matches.size(); i++) {
                // Each entry's matchId must be non-null or equals throws; with no match, pointView
                // keeps its text.
                if (details.matches.get(i).matchId.equals(details.matchId)) {
                    details.pointView.setText("Total Point : " + details.matches.get(i).point);
                }
            }
        } else {
            Toast.makeText(details, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchSummary>> call, Throwable t) {
        Toast.makeText(details, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
