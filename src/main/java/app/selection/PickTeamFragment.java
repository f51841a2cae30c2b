package app.selection;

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

public class PickTeamFragment extends Fragment {
    public List<MatchItem> matches = new ArrayList<>();
    public ListView matchListView;
    public SharedPreferences prefs;
    public String userId;

    @Override
    public void onResume() {
        super.onResume();

        // loadMatches also runs from onCreateView, so both paths can issue a request.
        loadMatches();
    }

    public void loadMatches() {
        ApiClient.getClient().create(ApiService.class)
            .getFixturesForPickTeam(userId)
            .enqueue(new TeamListCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pick_team, container, false);

        // The id falls back to an empty string when none is stored, and loadMatches sends it either
        // way.
        prefs = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");

        // matchListView and userId must be set before loadMatches, since TeamListCallback sets its
        // adapter on this view.
        matchListView = root.findViewById(R.id.lv);

        loadMatches();

        SwipeRefreshLayout mySwipeRefreshLayout = root.findViewById(R.id.mySwipeRefreshLayout);
        mySwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, mySwipeRefreshLayout));

        return root;
    }
}
