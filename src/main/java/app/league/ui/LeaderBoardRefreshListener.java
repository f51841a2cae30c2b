package app.league.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

public class LeaderBoardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GlobalLeagueLandingActivity activity;
    public final SwipeRefreshLayout layout;

    public LeaderBoardRefreshListener(GlobalLeagueLandingActivity activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared as soon as the reload is sent; LandingPageCallback shows its own
        // progress dialog.
        GlobalLeagueLandingActivity.callLoadLeague(activity);
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
