/*
 * Turns a long press on one player row into the same onRowClick call that a tap makes, with the
 * bound Player and position.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.PlayerRowListener;
import app.team.model.Player;

public class RowLongClickListener implements View.OnLongClickListener {
   public final PlayerAdapter adapter;

   public final Player player;

   public final int position;

   public RowLongClickListener(PlayerAdapter adapter, Player player, int position) {
      this.adapter = adapter;
      this.player = player;
      this.position = position;
   }

   @Override
   public boolean onLongClick(View view) {
      PlayerAdapter.OnRowClickListener rowListener = this.adapter.listener;
      // With no listener, false leaves the long press unhandled; otherwise onRowClick runs and
      // true marks it consumed.
      if(rowListener == null) {
         return false;
      } else {
         ((PlayerRowListener) rowListener).onRowClick(view, this.player, this.position);
         return true;
      }
   }
}
