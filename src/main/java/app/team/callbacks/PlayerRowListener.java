package app.team.callbacks;

import android.view.View;

import app.cricket.fantasy.league.team.SquadCallback;
import app.team.model.Player;
import app.ui.roster.PlayerAdapter;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;

public class PlayerRowListener implements PlayerAdapter.OnRowClickListener {
    public final SquadCallback callback;

    public PlayerRowListener(SquadCallback squadCallback) {
        callback = squadCallback;
    }

    public void onRowClick(View view, Player player, int position) {
        // Each tap hides the toolbar, then passes the tapped position with role code 3, which
        // marks an allrounder for togglePlayer.
        EditTeam.getToolbar(callback.editTeam).setVisibility(View.GONE);
        EditTeam.togglePlayer(callback.editTeam, position, 3);
    }
}
