/*
 * Reloads the user's fixtures when the list is pulled down.
 */
package app.client.main.ui.matches;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyMatchesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyMatchesFragment fragment;
    public final SwipeRefreshLayout swipeLayout;

    public MyMatchesRefreshListener(MyMatchesFragment fragment, SwipeRefreshLayout refreshLayout) {
        this.fragment = fragment;
        swipeLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        // The request is only enqueued here, so the indicator below is hidden as soon as the call
        // is sent, before any answer arrives.
        fragment.loadMatches();

        // MyMatchesCallback never touches the refresh indicator, so it is cleared here.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
}
