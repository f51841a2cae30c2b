package app.league.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dranezo.zubrein.fcm.league.MatchListActivity;

public class MatchListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchListActivity activity;
    public final SwipeRefreshLayout layout;

    public MatchListRefreshListener(MatchListActivity activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        // MatchListCallback never touches the refresh indicator, so it is cleared here as soon as
        // loadMatches returns.
        activity.loadMatches();
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
