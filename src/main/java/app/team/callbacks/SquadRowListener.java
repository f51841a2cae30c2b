package app.team.callbacks;

import android.view.View;

import app.cricket.fantasy.league.team.SquadCallback;
import app.team.model.Player;
import app.ui.roster.SquadAdapter;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;

public class SquadRowListener implements SquadAdapter.OnSquadRowClickListener {
    public final SquadCallback callback;

    public SquadRowListener(SquadCallback squadCallback) {
        callback = squadCallback;
    }

    public void onRowClick(View view, Player player, int position) {
        // Each tap hides the toolbar, then passes the tapped position with role code 2, which
        // marks a bowler for togglePlayer.
        EditTeam.getToolbar(callback.editTeam).setVisibility(View.GONE);
        EditTeam.togglePlayer(callback.editTeam, position, 2);
    }
}
