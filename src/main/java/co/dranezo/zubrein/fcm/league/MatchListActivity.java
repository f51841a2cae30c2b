/*
 * Lists the matches of a global league in a ListView. The league id and the user id both come from
 * intent extras. The match list is requested through MatchListCallback, which receives the
 * activity. Pull-to-refresh goes through MatchListRefreshListener, which holds the activity and
 * the refresh layout.
 */
package co.dranezo.zubrein.fcm.league;

import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.ui.model.MatchItem;
import app.network.api.ApiService;
import app.league.ui.MatchListCallback;
import app.league.ui.MatchListRefreshListener;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class MatchListActivity extends AppCompatActivity {
    public ListView matchListView;
    public List<MatchItem> matches = new ArrayList<>();

    public String userId;
    public String leagueId;

    /**
     * Sends the current userId and leagueId fields, so it must run only after onCreate has set
     * them.
     */
    public void loadMatches(){
        ApiClient.getClient().create(ApiService.class)
                .getGlobalLeagueMatchList(userId,leagueId)
                .enqueue(new MatchListCallback(this));
    }
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list);
        getSharedPreferences("user", MODE_PRIVATE);
        leagueId = getIntent().getStringExtra("league_id");
        // userId comes from the plain "id" extra, not "user_id" as on other screens.
        userId = getIntent().getStringExtra("id");
        matchListView = findViewById(R.id.lv);
        // Runs after matchListView is bound, so the callback has a list to fill.
        loadMatches();
        SwipeRefreshLayout pullToRefresh = findViewById(R.id.mySwipeRefreshLayout);
        // The listener receives the layout itself along with the activity.
        pullToRefresh.setOnRefreshListener(new MatchListRefreshListener(this, pullToRefresh));
    }
}
