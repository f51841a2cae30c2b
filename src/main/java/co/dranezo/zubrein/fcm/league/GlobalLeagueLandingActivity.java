/*
 * Landing page for a global league. onCreate initialises the ads, loads an interstitial, binds
 * every view, then calls loadLeague. loadLeague fetches the landing data behind a progress dialog
 * that LandingPageCallback receives with the activity. showRules, showJoinedRules and
 * showLeaderBoard each take a LeagueDetails and fill one of the three RecyclerViews. The join
 * button goes through LandingClickListener. The static helpers let those outside classes reach the
 * interstitial, joinLeague and loadLeague, and they depend on the view fields already being bound.
 */
package co.dranezo.zubrein.fcm.league;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.network.api.ApiService;
import app.league.model.LeagueDetails;
import app.league.adapter.LeaderBoardAdapter;
import app.league.adapter.RulesAdapter;
import app.league.ui.JoinGlobalLeagueCallback;
import app.league.ui.LandingAdListener;
import app.league.ui.LandingClickListener;
import app.league.ui.LandingPageCallback;
import app.league.ui.LeaderBoardRefreshListener;

import co.dranezo.zubrein.fcm.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import technolifestyle.com.imageslider.FlipperLayout;

public class GlobalLeagueLandingActivity extends AppCompatActivity {

    public SharedPreferences userPrefs;
    public String userId;
    public String leagueId;
    public FlipperLayout flipperLayout;
    public RecyclerView rulesRecycler;
    public RecyclerView joinedRulesRecycler;
    public RecyclerView leaderBoardRecycler;
    public RelativeLayout rulesBody;
    public RelativeLayout leaderBoardBody;
    public RelativeLayout afterJoinedBody;
    public Button joinButton;
    /**
     * Created and loaded in onCreate. LandingAdListener and other classes reach it through
     * getInterstitialAd.
     */
    public InterstitialAd interstitialAd;

    /**
     * Builds a new layout manager and adapter on each call, so calling it again replaces the rules
     * shown rather than adding to them.
     */
    public void showRules( LeagueDetails leagueDetails ) {
        rulesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rulesRecycler.setHasFixedSize(true);
        RulesAdapter rulesAdapter = new RulesAdapter(this, leagueDetails.rules);
        rulesRecycler.setAdapter(rulesAdapter);
    }
    /**
     * Shows the same leagueDetails.rules list in a second RecyclerView, so both rule views show
     * identical content.
     */
    public void showJoinedRules( LeagueDetails leagueDetails ) {
        joinedRulesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        joinedRulesRecycler.setHasFixedSize(true);
        RulesAdapter rulesAdapter = new RulesAdapter(this, leagueDetails.rules);
        joinedRulesRecycler.setAdapter(rulesAdapter);
    }

    public void showLeaderBoard( LeagueDetails leagueDetails ) {
        leaderBoardRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        leaderBoardRecycler.setHasFixedSize(true);
        // The leaderboard adapter receives the activity's leagueId along with the entries.
        LeaderBoardAdapter leaderBoardAdapter = new LeaderBoardAdapter(this, leagueDetails.leaderboard,leagueId);
        leaderBoardRecycler.setAdapter(leaderBoardAdapter);
        // setOnRefreshListener replaces any earlier listener, so repeated calls to showLeaderBoard
        // leave only one refresh handler in place.
        SwipeRefreshLayout pullToRefresh = findViewById(R.id.mySwipeRefreshLayout);
        pullToRefresh.setOnRefreshListener(new LeaderBoardRefreshListener(this,pullToRefresh));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_league_landing);

        // MobileAds is initialised with the ad_id resource before the interstitial is created and
        // loaded.
        MobileAds.initialize(this, getResources().getString(R.string.ad_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        // Loads the interstitial ad with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load starts before the listener is attached on the next statement.
        interstitialAd.loadAd(adRequest);


        interstitialAd.setAdListener(new LandingAdListener(this));

        leagueId = getIntent().getStringExtra("league_id");

        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        userId = userPrefs.getString("user_id", "");
        flipperLayout = findViewById(R.id.flipper_layout);
        rulesRecycler = findViewById(R.id.recyclerViewRR);
        joinedRulesRecycler = findViewById(R.id.recyclerViewRRR);
        leaderBoardRecycler = findViewById(R.id.recyclerViewLB);
        rulesBody = findViewById(R.id.rules_body);
        leaderBoardBody = findViewById(R.id.leader_board_body);
        afterJoinedBody = findViewById(R.id.after_joined_body);
        joinButton = findViewById(R.id.join);

        // Runs only after every view field is bound and userId and leagueId are read, because the
        // request sends both ids.
        loadLeague();
        joinButton.setOnClickListener(new LandingClickListener(this));
    }

    /**
     * Static accessor through which outside classes reach the activity's interstitial.
     */
    public static InterstitialAd getInterstitialAd(GlobalLeagueLandingActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Static bridge through which outside classes start a join.
     */
    public static void callJoinLeague(GlobalLeagueLandingActivity activity) {
        activity.joinLeague();
    }

    /**
     * Static bridge through which outside classes reload the landing data.
     */
    public static void callLoadLeague(GlobalLeagueLandingActivity activity) {
        activity.loadLeague();
    }

    /**
     * Each call creates and shows its own dialog and hands it to LandingPageCallback. The callback
     * is then the only holder left that can dismiss it.
     */
    public final void loadLeague() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading....");
        progressDialog.show();
        ApiClient.getClient()
                .create(ApiService.class)
                .getGlobalLeagueLandingPage(userId, leagueId)
                .enqueue(new LandingPageCallback(this, progressDialog));
    }

    /**
     * Follows the same pattern as loadLeague, but sends the join request. JoinGlobalLeagueCallback
     * receives both the activity and the dialog.
     */
    public final void joinLeague() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading....");
        progressDialog.show();
        ApiClient.getClient()
                .create(ApiService.class)
                .joinGlobalLeague(userId, leagueId)
                .enqueue(new JoinGlobalLeagueCallback(this, progressDialog));
    }
}
