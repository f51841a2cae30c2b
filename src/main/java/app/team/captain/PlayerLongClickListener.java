/*
 * Lets a long press reach the adapter's SelectionListener in the same way as a tap, reporting
 * whether it was consumed.
 */
package app.team.captain;

import android.view.View;

import app.team.model.Player;

/**
 * Routes a long press to the same onPlayerSelected as a tap.
 */
public class PlayerLongClickListener implements View.OnLongClickListener {
     public final  SelectablePlayerAdapter adapter;
     public final Player player;
     public final int position;

     public PlayerLongClickListener(SelectablePlayerAdapter adapter, Player player, int position) {
         this.adapter = adapter;
         this.player = player;
         this.position = position;
     }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so Android still treats the release as
        // an ordinary click.
        if (this.adapter.listener == null) {
            return false;
        }
        this.adapter.listener.onPlayerSelected(view, this.player, this.position);
        // Returning true consumes the press, so no tap follows on release.
        return true;
    }
}
