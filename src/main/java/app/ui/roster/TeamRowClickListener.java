/*
 * Relays a tap on one team row to the adapter's listener with the Player and the position recorded
 * at bind time.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.TeamRowListener;
import app.team.model.Player;

public class TeamRowClickListener implements View.OnClickListener {
    public final TeamAdapter adapter;

    public final Player player;

    public final int position;

    public TeamRowClickListener(TeamAdapter adapter, Player player, int position) {
        this.adapter = adapter;
        this.player = player;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read on every tap, so a listener assigned after binding still receives taps; when it is
        // null, nothing happens.
        TeamAdapter.OnTeamRowClickListener rowListener = this.adapter.listener;
        if (rowListener != null) {
            ((TeamRowListener) rowListener).onRowClick(view, this.player, this.position);
        }

    }
}
