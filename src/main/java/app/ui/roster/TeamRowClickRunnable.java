package app.ui.roster;

/**
 * Fires the one automatic click on a code-matched team row through its listener, then sets
 * scrollDone so later binds stop posting.
 */
public class TeamRowClickRunnable implements Runnable {
   public final TeamAdapter adapter;
   public final TeamAdapter.TeamViewHolder holder;

   public TeamRowClickRunnable(TeamAdapter adapter, TeamAdapter.TeamViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void run() {
      this.holder.parentView.performClick();
      this.adapter.scrollDone = true;
   }
}
