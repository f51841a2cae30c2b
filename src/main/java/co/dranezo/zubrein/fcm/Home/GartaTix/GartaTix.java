/*
 * Runs the contest screen for one match. onCreate loads a banner and an interstitial ad, reads the
 * user id from the private "user" preferences and the match id, date, team names and completed
 * flag from the launching Intent. It then looks up the views, starts the team request and attaches
 * two Firebase listeners under livescore/<matchId>. Each API response, Firebase change, swipe and
 * button click is handled by a helper object in app.gartatix.team that is constructed with this
 * activity. onDestroy removes the two listeners that onCreate added.
 */
package co.dranezo.zubrein.fcm.Home.GartaTix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.main.core.network.ApiClient;

import app.gartatix.team.ContestDetailsCallback;
import app.gartatix.team.ContestEmptyStateObserver;
import app.gartatix.team.ContestListCallback;
import app.gartatix.team.ContestRefreshListener;
import app.gartatix.team.ContestTextObserver;
import app.gartatix.team.GartaTixCallback;
import app.gartatix.team.GartaTixNoOpCallback;
import app.gartatix.team.OpenHomeClickListener;
import app.network.api.ApiService;

import co.dranezo.zubrein.fcm.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class GartaTix extends AppCompatActivity {

    public RecyclerView recyclerView;
    public Button pickTeamButton;
    public TextView team1View, dateView, gameView, nameUserView, pointUserView, posUserView;
    public LinearLayout scorecardLayout, userPointLayout, notExistLayout, notStartedLayout;
    public RelativeLayout userListLayout;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * matchId starts as an empty string, but onCreate overwrites it with the Intent extra, which
     * is null when the extra is missing.
     */
    public String userId, matchId="", team1, team2, matchDate, completed;
    public SharedPreferences prefs;
    public DatabaseReference liveScoreRef;
    /**
     * Kept so onDestroy can remove the same listener instances; addValueEventListener returns the
     * listener it was given.
     */
    public ValueEventListener emptyStateObserver, textObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_contest);

        MobileAds.initialize(this, new GartaTixNoOpCallback(this));

        adView = findViewById(R.id.adView);
        AdRequest adReq = new AdRequest.Builder().build();
        adView.loadAd(adReq);

        MobileAds.initialize(this, getResources().getString(R.string.ad_id));

        // The interstitial starts loading here, and GartaTixCallback receives this activity.
        // getInterstitialAd exposes the ad to code that holds only the activity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new GartaTixCallback(this));

        prefs = getSharedPreferences("user", Context.MODE_PRIVATE);

        // With no saved id this is the empty string, which loadUserTeam and reloadUserTeam send
        // unchanged.
        userId = prefs.getString("user_id", "");

        Intent i = getIntent();
        matchId = i.getStringExtra("match_id");
        matchDate = i.getStringExtra("match_date");
        team1 = i.getStringExtra("team1");
        team2 = i.getStringExtra("team2");
        completed = i.getStringExtra("completed");

        FirebaseApp.initializeApp(this);

        userPointLayout = findViewById(R.id.user_point);
        nameUserView = findViewById(R.id.name_user);
        pointUserView = findViewById(R.id.point_user);
        posUserView = findViewById(R.id.pos_user);



        pickTeamButton = findViewById(R.id.pick_team);

        gameView = findViewById(R.id.game);
        userListLayout = findViewById(R.id.user_list);
        notExistLayout = findViewById(R.id.not_exist);
        notStartedLayout = findViewById(R.id.not_started);
        scorecardLayout = findViewById(R.id.scorecard);

        dateView = findViewById(R.id.date);
        team1View = findViewById(R.id.team1);
        TextView team2View = findViewById(R.id.team2);

        TextView detailsView = findViewById(R.id.details);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        // Called once the views above are assigned, and ContestListCallback handles the response.
        loadUserTeam();

        SwipeRefreshLayout refreshLayout = findViewById(R.id.mySwipeRefreshLayout);
        // The refresh handler gets the layout as well as the activity.
        refreshLayout.setOnRefreshListener(new ContestRefreshListener(this, refreshLayout));


        FirebaseDatabase fdDatabase = FirebaseDatabase.getInstance();
        // Each addValueEventListener fires once with the current data and then on every change
        // until it is removed in onDestroy. One listener watches the whole match node, and the
        // other watches only its scorecard child.
        liveScoreRef = fdDatabase.getReference().child("livescore").child(matchId);
        emptyStateObserver = liveScoreRef.addValueEventListener(new ContestEmptyStateObserver(this));
        textObserver = liveScoreRef.child("scorecard").addValueEventListener(new ContestTextObserver(this));


        // For team1 "A" and team2 "B" this shows "A Vs B", and a missing extra shows as "null".
        gameView.setText(team1 + " Vs " + team2);
        dateView.setText(matchDate);
        
        pickTeamButton.setOnClickListener(new OpenHomeClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each listener is removed from the path it was added on. The scorecard one uses a new
        // child reference with the same path, which Firebase matches by location.
        liveScoreRef.removeEventListener(emptyStateObserver);
        liveScoreRef.child("scorecard").removeEventListener(textObserver);
    }

    /**
     * Static accessor that returns the field as it is now, which is null only before onCreate
     * assigns it.
     */
    public static InterstitialAd getInterstitialAd(GartaTix activity) {
        return activity.interstitialAd;
    }

    public void loadUserTeam() {
        ApiClient.getClient().create(ApiService.class).checkGartaTixAvailability(userId, matchId).enqueue(new ContestListCallback(this));
    }
    public void reloadUserTeam() {
        // Not called in this class. It sends the same userId and matchId as loadUserTeam but asks
        // for points, and ContestDetailsCallback handles the response.
        ApiClient.getClient().create(ApiService.class).getGartaTixPoints(userId, matchId).enqueue(new ContestDetailsCallback(this));
    }
}
