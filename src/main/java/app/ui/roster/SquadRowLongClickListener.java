/*
 * Maps a long press on one squad row to the same onRowClick call a tap produces, with the bound
 * Player and position.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.SquadRowListener;
import app.team.model.Player;

public class SquadRowLongClickListener implements View.OnLongClickListener {
   public final SquadAdapter adapter;
   public final Player player;
   public final int position;

   public SquadRowLongClickListener(SquadAdapter adapter, Player player, int position) {
      this.adapter = adapter;
      this.player = player;
      this.position = position;
   }

   @Override
   public boolean onLongClick(View view) {
      SquadAdapter.OnSquadRowClickListener rowListener = this.adapter.listener;
      // Returns false so the long press stays unhandled when no listener exists; otherwise
      // onRowClick is called and true reports it consumed.
      if(rowListener == null) {
         return false;
      } else {
         ((SquadRowListener) rowListener).onRowClick(view, this.player, this.position);
         return true;
      }
   }
}
