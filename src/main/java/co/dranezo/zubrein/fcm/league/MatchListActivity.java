package co.dranezo.zubrein.fcm.league;

import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.a.a.n;
import b.u.N;

import app.match.MatchItem;
import app.network.api.ApiService;
import app.league.ui.MatchListCallback;
import app.league.ui.MatchListRefreshListener;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class MatchListActivity extends n {
    public ListView matchListView;
    public List<MatchItem> matches = new ArrayList<>();

    public String matchId;
    public String leagueId;

    /**
     * Each call sends a fresh request. Results reach the screen only through MatchListCallback.
     */
    public void loadMatches(){
        N.b().a(ApiService.class)
                .getMatches(matchId,leagueId)
                .a(new MatchListCallback(this));
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list);
        getSharedPreferences("user", MODE_PRIVATE);
        leagueId = getIntent().getStringExtra("league_id");
        // matchId comes from the plain "id" extra, not "match_id" as on other screens.
        matchId = getIntent().getStringExtra("id");
        matchListView = (ListView) findViewById(R.id.lv);
        loadMatches();
        SwipeRefreshLayout pullToRefresh = findViewById(R.id.mySwipeRefreshLayout);
        // The refresh listener is set after the first request is sent, so a pull can overlap that
        // request.
        pullToRefresh.setOnRefreshListener(new MatchListRefreshListener(this, pullToRefresh));
    }
}
