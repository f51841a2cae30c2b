package app.client.main.ui.matches;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;
import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * My matches tab: the fixtures the user has a team for; a row opens MyTeam for its match.
 */
public class MyMatchesFragment extends Fragment {
    public List<MatchItem> matches = new ArrayList<>();
    public ListView matchListView;
    public SharedPreferences prefs;
    public String userId;

    @Override
    public void onResume() {
        super.onResume();

        loadMatches();
    }

    public void loadMatches() {
        ApiClient.getClient().create(ApiService.class)
            .getFixturesForMyMatches(userId)
            .enqueue(new MyMatchesCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same shape as the Upcoming tab: a ListView "lv" inside "mySwipeRefreshLayout".
        View root = inflater.inflate(R.layout.fragment_pick_team, container, false);

        prefs = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");

        // matchListView and userId must be set before loadMatches, since MyMatchesCallback sets its
        // adapter on this view.
        matchListView = root.findViewById(R.id.lv);

        loadMatches();

        SwipeRefreshLayout mySwipeRefreshLayout = root.findViewById(R.id.mySwipeRefreshLayout);
        mySwipeRefreshLayout.setOnRefreshListener(new MyMatchesRefreshListener(this, mySwipeRefreshLayout));

        return root;
    }
}
