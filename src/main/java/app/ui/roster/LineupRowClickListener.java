/*
 * Forwards a tap on one lineup row to the adapter's listener, together with the Player and the
 * position captured at bind time.
 */
package app.ui.roster;

import android.view.View;

import app.team.callbacks.LineupRowListener;
import app.team.model.Player;

public class LineupRowClickListener implements View.OnClickListener {
  public final LineupAdapter adapter;

  public final Player player;

  public final int position;

  public LineupRowClickListener(LineupAdapter adapter, Player player, int position) {
    this.adapter = adapter;
    this.player = player;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The listener is read at click time, so one assigned after binding still receives taps; while
    // it is null the tap is dropped.
    LineupAdapter.OnLineupRowClickListener rowListener = this.adapter.listener;
    if (rowListener != null) {
      ((LineupRowListener) rowListener).onRowClick(view, this.player, this.position);
    }

  }
}
