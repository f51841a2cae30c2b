package app.ui.roster;

/**
 * Runs the single automatic click for a code-matched squad row through its click listener, then
 * sets scrollDone to stop later binds from posting again.
 */
public class SquadRowClickRunnable implements Runnable {
   public final SquadAdapter adapter;
   public final SquadAdapter.SquadViewHolder holder;

   public SquadRowClickRunnable(SquadAdapter adapter, SquadAdapter.SquadViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void run() {
      this.holder.parentView.performClick();
      this.adapter.scrollDone = true;
   }
}
