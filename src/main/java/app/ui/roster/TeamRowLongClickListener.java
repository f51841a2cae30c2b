/*
 * Sends a long press on one team row into the same onRowClick call used for taps, with the Player
 * and position bound to the row.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.TeamRowListener;
import app.team.model.Player;

public class TeamRowLongClickListener implements View.OnLongClickListener {
   public final TeamAdapter adapter;

   public final Player player;

   public final int position;

   public TeamRowLongClickListener(TeamAdapter adapter, Player player, int position) {
      this.adapter = adapter;
      this.player = player;
      this.position = position;
   }

   @Override
   public boolean onLongClick(View view) {
      TeamAdapter.OnTeamRowClickListener rowListener = this.adapter.listener;
      // A missing listener yields false and leaves the long press unhandled; otherwise onRowClick
      // runs and true marks the event consumed.
      if(rowListener == null) {
         return false;
      } else {
          ((TeamRowListener) rowListener).onRowClick(view, this.player, this.position);
         return true;
      }
   }
}
