/*
 * Forwards a long press on one lineup row to the same onRowClick call that a tap uses.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.LineupRowListener;
import app.team.model.Player;

public class LineupRowLongClickListener implements View.OnLongClickListener {
  public final LineupAdapter adapter;

  public final Player player;

  public final int position;

  public LineupRowLongClickListener(LineupAdapter adapter, Player player, int position) {
    this.adapter = adapter;
    this.player = player;
    this.position = position;
  }

  @Override
  public boolean onLongClick(View view) {
    LineupAdapter.OnLineupRowClickListener rowListener = this.adapter.listener;
    // Returning false leaves the long press unhandled when no listener is set; true marks it
    // consumed once onRowClick has run.
    if (rowListener == null) {
      return false;
    } else {
      ((LineupRowListener) rowListener).onRowClick(view, this.player, this.position);
      return true;
    }
  }
}
