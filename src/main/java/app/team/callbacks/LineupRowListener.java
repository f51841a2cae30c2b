package app.team.callbacks;

import android.view.View;

import app.cricket.fantasy.league.team.SquadCallback;
import app.team.model.Player;
import app.ui.roster.LineupAdapter;

import co.dranezo.zubrein.fcm.MyTeam.EditTeam;

public class LineupRowListener implements LineupAdapter.OnLineupRowClickListener {
    public final SquadCallback callback;

    public LineupRowListener(SquadCallback squadCallback) {
        callback = squadCallback;
    }

    public void onRowClick(View view, Player player, int position) {
        // Each tap hides the toolbar, then passes the tapped position with role code 4, which
        // marks a wicket keeper for togglePlayer.
        EditTeam.getToolbar(callback.editTeam).setVisibility(View.GONE);
        EditTeam.togglePlayer(callback.editTeam, position, 4);
    }
}
