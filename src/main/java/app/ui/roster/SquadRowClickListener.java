/*
 * Passes a tap on one squad row to the adapter's listener, together with the Player and the
 * position saved when the row was bound.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.SquadRowListener;
import app.team.model.Player;

public class SquadRowClickListener implements View.OnClickListener {
   public final SquadAdapter adapter;
   public final Player player;
   public final int position;

   public SquadRowClickListener(SquadAdapter adapter, Player player, int position) {
      this.adapter = adapter;
      this.player = player;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // Looked up on each tap, so a listener assigned after binding still gets it; a null listener
      // means the tap is ignored.
      SquadAdapter.OnSquadRowClickListener rowListener = this.adapter.listener;
      if(rowListener != null) {
         ((SquadRowListener) rowListener).onRowClick(view, this.player, this.position);
      }

   }
}
