package app.team.callbacks;

import android.view.View;

import app.cricket.fantasy.league.team.SquadCallback;
import app.team.model.Player;
import app.ui.roster.TeamAdapter;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;

public class TeamRowListener implements TeamAdapter.OnTeamRowClickListener {
    public final SquadCallback callback;

    public TeamRowListener(SquadCallback squadCallback) {
        callback = squadCallback;
    }

    public void onRowClick(View view, Player player, int position) {
        // Each tap hides the toolbar, then passes the tapped position with role code 1, which
        // marks a batsman for togglePlayer.
        EditTeam.getToolbar(callback.editTeam).setVisibility(View.GONE);
        EditTeam.togglePlayer(callback.editTeam, position, 1);
    }
}
