package app.ui.roster;

/**
 * Clicks a matched lineup row once through its own click listener, then sets scrollDone so later
 * binds post no further click.
 */
public class LineupRowClickRunnable implements Runnable {
  public final LineupAdapter adapter;
  public final LineupAdapter.LineupViewHolder holder;

  public LineupRowClickRunnable(LineupAdapter adapter, LineupAdapter.LineupViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void run() {
    this.holder.parentView.performClick();
    this.adapter.scrollDone = true;
  }
}
