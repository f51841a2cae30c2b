/*
 * Swipe-to-refresh handler that asks the contest to load the user's team again and then stops the
 * spinner.
 */
package app.gartatix.team;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

public class ContestRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GartaTix contest;
    public final SwipeRefreshLayout layout;

    public ContestRefreshListener(GartaTix contest, SwipeRefreshLayout layout) {
        this.contest = contest;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        contest.loadUserTeam();
        if(layout != null) {
            // The spinner stops as soon as loadUserTeam returns, whether or not any work it
            // started has finished.
            layout.setRefreshing(false);
        }
    }
}
