package app.team.callbacks;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;
import co.dranezo.zubrein.fcm.MyTeam.MyTeam;

/**
 * Opens the edit screen for the match this team screen shows.
 */
public class EditTeamClickListener implements View.OnClickListener {
    public final MyTeam team;

    public EditTeamClickListener(MyTeam team) {
        this.team = team;
    }

    @Override
    public void onClick(View v) {
        // EditTeam reads the match from the "match_id", "team1" and "team2" extras.
        Intent intent = new Intent(team, EditTeam.class);
        intent.putExtra("match_id", team.matchId);
        intent.putExtra("team1", team.team1);
        intent.putExtra("team2", team.team2);
        team.startActivity(intent);
    }
}
