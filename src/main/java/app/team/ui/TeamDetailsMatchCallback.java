/*
 * Fills a TeamDetails screen's match spinner from a List<MatchSummary> response and keeps the list
 * on the screen. TeamDetailsSpinnerListener then looks up the selected match there by position.
 */
package app.team.ui;

import android.widget.Toast;

import app.team.model.MatchSummary;

import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class TeamDetailsMatchCallback implements Callback<List<MatchSummary>> {
    public final TeamDetails details;

    public TeamDetailsMatchCallback(TeamDetails details) {
        this.details = details;
    }

    @Override
    public void onResponse(Call<List<MatchSummary>> call, Response<List<MatchSummary>> response) {
        // matches is assigned before the null check, so a null result also replaces the earlier
        // list.
        details.matches = response.body();
        if (details.matches != null){
            // The adapter is built on the same list object held in details.matches, so adapter
            // positions equal list indexes.
            final MatchSpinnerAdapter adapter = new MatchSpinnerAdapter(details, details.matches);
            details.gameSpinner.setAdapter(adapter);
        }else {
            // Reached on a null body, which Retrofit returns for non-2xx statuses, while onFailure
            // covers requests that never got a response.
            Toast.makeText(details, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchSummary>> call, Throwable t) {
        Toast.makeText(details,"Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
