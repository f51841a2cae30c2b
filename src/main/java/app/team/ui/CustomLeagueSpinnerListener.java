package app.team.ui;

import android.view.View;
import android.widget.AdapterView;

import co.dranezo.zubrein.fcm.Team_details.TeamDeatailsCustomLeague;

public class CustomLeagueSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TeamDeatailsCustomLeague league;
    public CustomLeagueSpinnerListener(TeamDeatailsCustomLeague league) {
        this.league = league;
    }

    /**
     * position indexes league.matches, so that list must be the one the spinner's adapter was
     * built from. A selection refreshes the total, then loads that match's team.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String matchId = league.matches.get(position).matchId;
        league.totalPointsText.setText("Total Point : " + league.matches.get(position).point);
        TeamDeatailsCustomLeague.loadLeagueTeamFor(league, matchId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
