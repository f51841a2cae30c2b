/*
 * Fills the match spinner of a TeamDeatailsCustomLeague screen from a List<MatchSummary> response.
 * It stores the list on the screen so CustomLeagueSpinnerListener can index it by spinner
 * position.
 */
package app.team.ui;

import android.widget.Toast;

import app.team.model.MatchSummary;

import co.dranezo.zubrein.fcm.Team_details.TeamDeatailsCustomLeague;

import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;

import java.util.List;

public class CustomLeagueMatchCallback implements Callback<List<MatchSummary>> {
    /**
     * The screen serves as the Context for the adapter and the Toasts, and it also holds matches
     * and gameSpinner.
     */
    public final TeamDeatailsCustomLeague league;

    public CustomLeagueMatchCallback(TeamDeatailsCustomLeague league) {
        this.league = league;
    }

    @Override
    public void onResponse(Call<List<MatchSummary>> call, Response<List<MatchSummary>> response) {
        // matches is replaced before the null check, so a null result also discards the earlier
        // list.
        league.matches = response.body();
        if (league.matches != null){
            // The adapter wraps the very list stored in league.matches, which keeps spinner
            // positions and list indexes aligned.
            MatchSpinnerAdapter adapter = new MatchSpinnerAdapter(league, league.matches);
            league.gameSpinner.setAdapter(adapter);
        }else {
            // Retrofit gives a null body for a non-2xx status or an empty body. The " 2" tells
            // this case apart from the transport-failure message in onFailure.
            Toast.makeText(league, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onFailure(Call<List<MatchSummary>> call, Throwable t) {
        Toast.makeText(league,"Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
