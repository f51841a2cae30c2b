package app.ui.roster;

/**
 * Performs the one automatic click on a code-matched player row, then sets scrollDone so that
 * later binds skip posting another.
 */
public class RowClickRunnable implements Runnable {
   public final PlayerAdapter adapter;
   public final PlayerAdapter.PlayerViewHolder holder;

   public RowClickRunnable(PlayerAdapter adapter, PlayerAdapter.PlayerViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void run() {
      this.holder.parentView.performClick();
      this.adapter.scrollDone = true;
   }
}
