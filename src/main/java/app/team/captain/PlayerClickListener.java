/*
 * Hands a row tap to the adapter's SelectionListener together with the player and row position
 * captured at bind time.
 */
package app.team.captain;

import android.view.View;

import app.team.model.Player;

/**
 * Forwards a row tap to the adapter's listener.
 */
public class PlayerClickListener implements View.OnClickListener {
      public final SelectablePlayerAdapter adapter;
      public final Player player;
      public final int position;

      /**
       * The player and position come from the bind that created this listener, so they match the
       * row the holder showed then.
       */
      public PlayerClickListener(SelectablePlayerAdapter adapter, Player player, int position) {
          this.adapter = adapter;
          this.player = player;
          this.position = position;
      }

    @Override
    public void onClick(View view) {
        // Without a listener set, the tap is silently dropped.
        if (this.adapter.listener == null) {
            return;
        }
        this.adapter.listener.onPlayerSelected(view, this.player, this.position);
    }
}
