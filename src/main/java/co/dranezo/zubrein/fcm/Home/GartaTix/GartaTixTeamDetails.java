/*
 * Shows the team a user picked for one match, slot by slot. onCreate loads an interstitial ad,
 * takes the user id, match id and team names from the launching Intent, and looks up a name view,
 * point view and image view for each of eleven slots. It then starts two requests, one for the
 * user's total matches and one for the user's players in this match, and hands the second to a
 * TeamLoadCallback built with 26 empty lists. Three of those lists also go to bindPlayerClicks,
 * which gives every slot layout a click listener. loadPlayerImage and showPlayerDialog take
 * everything they need as arguments and work only through Picasso and the fragment manager.
 */
package co.dranezo.zubrein.fcm.Home.GartaTix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.client.main.core.network.ApiClient;

import app.gartatix.team.EleventhPlayerClickListener;
import app.gartatix.team.FifthPlayerClickListener;
import app.gartatix.team.FirstPlayerClickListener;
import app.gartatix.team.FourthPlayerClickListener;
import app.gartatix.team.SixthPlayerClickListener;
import app.gartatix.team.SeventhPlayerClickListener;
import app.gartatix.team.EighthPlayerClickListener;
import app.gartatix.team.NinthPlayerClickListener;
import app.gartatix.team.TenthPlayerClickListener;
import app.gartatix.team.PointBreakdownFragment;
import app.gartatix.team.SecondPlayerClickListener;
import app.gartatix.team.TeamDetailsCallback;
import app.gartatix.team.TeamDetailsListCallback;
import app.gartatix.team.TeamLoadCallback;
import app.gartatix.team.ThirdPlayerClickListener;
import app.network.api.ApiService;
import app.team.model.MatchSummary;
import app.team.model.Player;

import co.dranezo.zubrein.fcm.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class GartaTixTeamDetails extends AppCompatActivity {


    /**
     * Eleven name views and eleven point views, one pair per slot: keeper, bowler, captain,
     * vice-captain and player1 to player7, plus pointView and gameView.
     */
    public TextView pointView, gameView, keeperView, bowlerView, captainView, vcView, player1View, player2View, player3View, player4View, player5View, player6View, player7View, keeperPointView, bowlerPointView, captainPointView, vcPointView, player1PointView, player2PointView, player3PointView, player4PointView, player5PointView, player6PointView, player7PointView;

    /**
     * One image per slot, for the same eleven slots as the text views.
     */
    public ImageView keeperImage, bowlerImage, captainImage, vcImage, player1Image, player2Image, player3Image, player4Image, player5Image, player6Image, player7Image;



    /**
     * The clickable container of each slot, assigned in bindPlayerClicks rather than with the
     * other views in onCreate.
     */
    public LinearLayout wicketKeeperLayout, bowlLayout, captainLayout, viceCaptainLayout, player1Layout, player2Layout, player3Layout, player4Layout, player5Layout, player6Layout, player7Layout;

    public String userId,  matchId, team1, team2;
    public InterstitialAd interstitialAd;
    /**
     * matches starts empty and players starts null, and neither is assigned elsewhere in this
     * class.
     */
    public List<MatchSummary> matches = new ArrayList<>();
    public List<Player> players;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_contest_team_details);

        MobileAds.initialize(this, getResources().getString(R.string.ad_id));
        // Same interstitial setup as GartaTix, except that its events go to TeamDetailsCallback;
        // getInterstitialAd exposes it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new TeamDetailsCallback(this));


        getSharedPreferences("user", Context.MODE_PRIVATE);

        Intent i = getIntent();
        // Unlike GartaTix, userId comes from the Intent, not from the "user" preferences.
        userId = i.getStringExtra("user_id");
        matchId = i.getStringExtra("match_id");
        team1 = i.getStringExtra("team1");
        team2 = i.getStringExtra("team2");

        pointView = findViewById(R.id.point);
        gameView = findViewById(R.id.game);
        keeperView = findViewById(R.id.txt_keeper);
        bowlerView = findViewById(R.id.txt_bowler);
        captainView = findViewById(R.id.txt_captain);
        vcView = findViewById(R.id.txt_vice_captain);
        player1View = findViewById(R.id.txt_player1);
        player2View = findViewById(R.id.txt_player2);
        player3View = findViewById(R.id.txt_player3);
        player4View = findViewById(R.id.txt_player4);
        player5View = findViewById(R.id.txt_player5);
        player6View = findViewById(R.id.txt_player6);
        player7View = findViewById(R.id.txt_player7);

        keeperPointView = findViewById(R.id.txt_keeper_point);
        bowlerPointView = findViewById(R.id.txt_bowler_point);
        captainPointView = findViewById(R.id.txt_captain_point);
        vcPointView = findViewById(R.id.txt_vice_captain_point);
        player1PointView = findViewById(R.id.txt_player1_point);
        player2PointView = findViewById(R.id.txt_player2_point);
        player3PointView = findViewById(R.id.txt_player3_point);
        player4PointView = findViewById(R.id.txt_player4_point);
        player5PointView = findViewById(R.id.txt_player5_point);
        player6PointView = findViewById(R.id.txt_player6_point);
        player7PointView = findViewById(R.id.txt_player7_point);


        player7Image = findViewById(R.id.image_player7);
        bowlerImage = findViewById(R.id.image_bowler);
        keeperImage = findViewById(R.id.image_keeper);
        captainImage = findViewById(R.id.image_captain);
        vcImage = findViewById(R.id.image_vc);
        player1Image = findViewById(R.id.image_player1);
        player2Image = findViewById(R.id.image_player2);
        player3Image = findViewById(R.id.image_player3);
        player4Image = findViewById(R.id.image_player4);
        player5Image = findViewById(R.id.image_player5);
        player6Image = findViewById(R.id.image_player6);


        // First request, which asks for the user's total matches by userId alone and is answered
        // in TeamDetailsListCallback.
        ApiClient.getClient().create(ApiService.class).getUserTotalMatches(userId).enqueue(new TeamDetailsListCallback(this));

        // Lists filled by the callback
        ArrayList batsmanNames = new ArrayList<>();
        // These lists are raw ArrayList types, so the compiler checks no element type. There are
        // five per role, for batsmen, bowlers, allrounders and keepers, holding names, points,
        // ids, breakdowns and images.
        ArrayList batsmanPoints = new ArrayList<>();
        ArrayList batsmanIds = new ArrayList<>();
        ArrayList batsmanBreakdowns = new ArrayList<>();
        ArrayList bowlerNames = new ArrayList<>();
        ArrayList bowlerPoints = new ArrayList<>();
        ArrayList bowlerIds = new ArrayList<>();
        ArrayList bowlerBreakdowns = new ArrayList<>();
        ArrayList allrounderNames = new ArrayList<>();
        ArrayList allrounderPoints = new ArrayList<>();
        ArrayList allrounderIds = new ArrayList<>();
        ArrayList allrounderBreakdowns = new ArrayList<>();
        ArrayList keeperNames = new ArrayList<>();
        ArrayList keeperPoints = new ArrayList<>();
        ArrayList keeperIds = new ArrayList<>();
        ArrayList keeperBreakdowns = new ArrayList<>();
        // Three more lists hold the selected players' names, points and images, and
        // TeamLoadCallback receives these last.
        ArrayList selectedNames = new ArrayList<>();
        ArrayList selectedPoints = new ArrayList<>();
        ArrayList selectedImages = new ArrayList<>();
        // Only these three lists are typed, and they are the ones also handed to bindPlayerClicks.
        ArrayList<String> allPlayerIds = new ArrayList<>();
        ArrayList<Player.PlayerBreakdown> allBreakdown = new ArrayList<>();
        ArrayList<String> allPlayerNames = new ArrayList<>();
        // The image lists are declared last but passed to the callback right after each role's
        // breakdowns, so passing them in declaration order would shift every later argument.
        ArrayList batsmanImages = new ArrayList<>();
        ArrayList bowlerImages = new ArrayList<>();
        ArrayList keeperImages = new ArrayList<>();
        ArrayList allrounderImages = new ArrayList<>();

        // The argument order is positional and must match the TeamLoadCallback constructor.
        // allPlayerIds, allPlayerNames and allBreakdown are also passed to bindPlayerClicks.
        TeamLoadCallback callback = new TeamLoadCallback(this, batsmanNames, batsmanPoints, batsmanIds, batsmanBreakdowns,
                batsmanImages, bowlerNames, bowlerPoints, bowlerIds, bowlerBreakdowns, bowlerImages, allrounderNames, allrounderPoints,
                allrounderIds, allrounderBreakdowns, allrounderImages, keeperNames, keeperPoints, keeperIds,
                keeperBreakdowns, keeperImages, allPlayerIds, allPlayerNames, allBreakdown, selectedNames,
                selectedPoints, selectedImages);

        // Second request, which asks for the user's players in this match and is answered in the
        // callback built above, which was given all 26 lists.
        ApiClient.getClient().create(ApiService.class).getUserMatchPlayers(userId, matchId).enqueue(callback);

        // Runs straight after the request is enqueued, without waiting for its response. The
        // listeners are constructed with the same list objects the callback was given.
        bindPlayerClicks(allPlayerIds, allPlayerNames, allBreakdown);

        // Set last, after both requests have been started.
        gameView.setText(team1 + " Vs " + team2);
    }

    /**
     * index must be below imageUrls.size(), or get throws IndexOutOfBoundsException. The
     * entry at index is read twice, once for each call on Picasso.with(this).
     */
    public void loadPlayerImage(ArrayList<String> imageUrls, ImageView imageView, int index ) {
       // Dropping any cached copy for this URL first means the request below fetches it again.
       Picasso.with(this).invalidate(imageUrls.get(index));
       RequestCreator request = Picasso.with(this).load(imageUrls.get(index));
       // Picasso scales the image to 600 by 200 pixels, and centerCrop then fills that box and
       // cuts off what overflows. centerCrop needs a resize like this one before into.
       request.resize(600, 200);
       request.centerCrop();
       // Skipping the memory cache here, and the HTTP disk cache on the next line, makes every
       // call download the image.
       request.memoryPolicy(MemoryPolicy.NO_CACHE);
       request.networkPolicy(NetworkPolicy.NO_CACHE);
       // With a null callback, nothing is told whether the load succeeded or failed.
       request.into(imageView, null);
    }

    public void showPlayerDialog(String playerName, Player.PlayerBreakdown breakdown) {
        // The fragment is built from the given name and breakdown, then shown with the tag
        // "GartaTixTeamDetails" on the support fragment manager.
        PointBreakdownFragment pointBreakdownFragment = new PointBreakdownFragment(playerName, breakdown);
        pointBreakdownFragment.show(getSupportFragmentManager(), "GartaTixTeamDetails");
    }


    /**
     * Looks up the eleven slot layouts and gives each its own listener class, built from this
     * activity and the names and breakdowns lists.
     */
    public void bindPlayerClicks(ArrayList<String> allPlayerIds, ArrayList<String> allPlayerNames, 
            List<Player.PlayerBreakdown> allBreakdown) {
        wicketKeeperLayout = findViewById(R.id.wicketKeeper);
        bowlLayout = findViewById(R.id.bowl);
        captainLayout = findViewById(R.id.lay_captain);
        viceCaptainLayout = findViewById(R.id.lay_vicecaptain);
        player1Layout = findViewById(R.id.ly_player1);
        player2Layout = findViewById(R.id.ly_player2);
        player3Layout = findViewById(R.id.ly_player3);
        player4Layout = findViewById(R.id.ly_player4);
        player5Layout = findViewById(R.id.ly_player5);
        player6Layout = findViewById(R.id.ly_player6);
        player7Layout = findViewById(R.id.ly_player7);

        // Every listener gets the same names and breakdown lists, and only the listener class
        // differs between slots.
        wicketKeeperLayout.setOnClickListener(new FirstPlayerClickListener(this, allPlayerNames, allBreakdown));
        bowlLayout.setOnClickListener(new SecondPlayerClickListener(this, allPlayerNames, allBreakdown));
        captainLayout.setOnClickListener(new ThirdPlayerClickListener(this, allPlayerNames, allBreakdown));
        // Slots map to listeners as follows: keeper to First, bowler to Second, captain to Third,
        // player1 to player7 to Fourth through Tenth, and vice-captain to Eleventh. So the
        // vice-captain slot takes the last listener class rather than the fourth.
        viceCaptainLayout.setOnClickListener(new EleventhPlayerClickListener(this, allPlayerNames, allBreakdown));
        player1Layout.setOnClickListener(new FourthPlayerClickListener(this, allPlayerNames, allBreakdown));
        player2Layout.setOnClickListener(new FifthPlayerClickListener(this, allPlayerNames, allBreakdown));
        player3Layout.setOnClickListener(new SixthPlayerClickListener(this, allPlayerNames, allBreakdown));
        player4Layout.setOnClickListener(new SeventhPlayerClickListener(this, allPlayerNames, allBreakdown));
        player5Layout.setOnClickListener(new EighthPlayerClickListener(this, allPlayerNames, allBreakdown));
        player6Layout.setOnClickListener(new NinthPlayerClickListener(this, allPlayerNames, allBreakdown));
        player7Layout.setOnClickListener(new TenthPlayerClickListener(this, allPlayerNames, allBreakdown));
    }

    /**
     * Static accessor for the interstitial field, which is null until onCreate assigns it.
     */
    public static InterstitialAd getInterstitialAd(GartaTixTeamDetails activity) {
        return activity.interstitialAd;
    }

}
