/*
 * Sends a tap on one player row to the adapter's listener, passing the Player and the position
 * stored when the row was bound.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.PlayerRowListener;
import app.team.model.Player;

public class RowClickListener implements View.OnClickListener {
    public final PlayerAdapter adapter;

    public final Player player;

    public final int position;

    public RowClickListener(PlayerAdapter adapter, Player player, int position) {
        this.adapter = adapter;
        this.player = player;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Fetched when the tap happens, so a listener set after binding is still used; a null
        // listener makes the tap a no-op.
        PlayerAdapter.OnRowClickListener rowListener = this.adapter.listener;
        if (rowListener != null) {
            ((PlayerRowListener) rowListener).onRowClick(view, this.player, this.position);
        }

    }
}
