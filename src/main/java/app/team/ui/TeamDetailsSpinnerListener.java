/*
 * Reacts to a match chosen in the TeamDetails spinner by showing that match's points and loading
 * its team through TeamDetails.loadTeamFor.
 */
package app.team.ui;

import android.view.View;
import android.widget.AdapterView;

import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

public class TeamDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final TeamDetails details;

    public TeamDetailsSpinnerListener(TeamDetails details) {
        this.details = details;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes details.matches, which TeamDetailsMatchCallback sets to the adapter's
        // own list. Picking the third row reads matches.get(2) for both the id and the point.
        String matchId = details.matches.get(position).matchId;
        details.totalPointsText.setText("Total Point : " + details.matches.get(position).point);

        TeamDetails.loadTeamFor(details, matchId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
