package app.selection;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PickTeamFragment fragment;
    public final SwipeRefreshLayout swipeLayout;

    public RefreshListener(PickTeamFragment pickTeam, SwipeRefreshLayout refreshLayout) {
        fragment = pickTeam;
        swipeLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        // Refresh items
        fragment.loadMatches();

        // TeamListCallback never touches the refresh indicator, so it is cleared here as soon as
        // loadMatches returns.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
}
