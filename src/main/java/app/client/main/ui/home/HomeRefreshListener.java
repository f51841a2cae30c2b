/*
 * Reloads the home fixtures when the user pulls the list down.
 */
package app.client.main.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;
    public final SwipeRefreshLayout swipeLayout;

    public HomeRefreshListener(HomeFragment fragment, SwipeRefreshLayout refreshLayout) {
        this.fragment = fragment;
        swipeLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        // loadMatches only enqueues the request and returns, so the indicator below is hidden once
        // the request is sent, before any reply.
        fragment.loadMatches();

        // ContestFixtureCallback never touches the refresh indicator, so it is cleared here.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
}
