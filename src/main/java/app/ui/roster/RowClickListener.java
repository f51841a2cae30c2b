package app.ui.roster;

import android.view.View;

import app.team.model.Player;

/**
 * Reports a row click with the player and position captured at bind time. The adapter's listener
 * receives it through OnRowClickListener.onRowClick.
 */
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
        // The listener is read at click time, so one set after binding still receives clicks.
        PlayerAdapter.OnRowClickListener rowListener = this.adapter.listener;
        if (rowListener != null) {
            Player clicked = this.player;
            int clickedPosition = this.position;
            PlayerAdapter.OnRowClickListener target = rowListener;
            target.onRowClick(view, clicked, clickedPosition);
        }

    }
}
