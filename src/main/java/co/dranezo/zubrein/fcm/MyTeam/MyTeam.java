/*
 * Shows the user's chosen team for one match and its points. On creation it reads the user id from
 * the "user" preferences and the match id and both team names from the intent. It then binds the
 * name, point and image views and sends three asynchronous ApiService requests. Each response goes
 * to a callback object that is handed this activity, which is why the views and ids are public
 * fields. onResume repeats the team load and the match-started check. Because Android always calls
 * onResume after onCreate, both requests are sent twice when the screen first opens.
 */
package co.dranezo.zubrein.fcm.MyTeam;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.team.callbacks.EditTeamClickListener;
import app.team.callbacks.PlayerListCallback;
import app.team.callbacks.SubmitCheckCallback;
import app.team.callbacks.TotalPointsCallback;

import app.network.api.ApiService;
import app.team.model.MatchSummary;

import co.dranezo.zubrein.fcm.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.List;

public class MyTeam extends AppCompatActivity {

    /**
     * Public so that the callback classes in app.team.callbacks, which receive this activity, can
     * reach these views from outside the package.
     */
    public TextView totalPoints,matchTitle,keeperName,bowlerName,captainName,viceCaptainName,
            player1Name,player2Name,player3Name,player4Name,player5Name,player6Name
            ,player7Name,keeperPoints,bowlerPoints,captainPoints,viceCaptainPoints,player1Points,player2Points,player3Points,player4Points,player5Points,player6Points,player7Points;
    public ImageView player7Image,bowlerImage,keeperImage,captainImage,viceCaptainImage,player1Image,player2Image,player3Image,player4Image,player5Image,player6Image;
    /**
     * userId falls back to "" when no user is stored. The match id and team names are null if the
     * intent lacks them, and then the title reads "null Vs null".
     */
    public String userId, matchId,team1,team2;
    public SharedPreferences userPrefs;
    public LinearLayout editTeamButton;


    public List<MatchSummary> matches = new ArrayList<>();

    /**
     * Shows the URL at the given position, which must be a valid index or get() throws. invalidate
     * drops any cached copy, and both NO_CACHE policies skip the caches, so the picture is fetched
     * fresh on every call. It is scaled to 600x200 and center-cropped to fill that box. The null
     * callback means no success or error is reported.
     */
    public void loadImage(ArrayList<String> data, ImageView imageView, int position) {
        Log.d("MyTeamImage", "setImage: " + data.get(position));
        Picasso.with(this).invalidate(data.get(position));
        RequestCreator request = Picasso.with(this).load(data.get(position));
        request.resize(600, 200);
        request.centerCrop();
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.networkPolicy(NetworkPolicy.NO_CACHE);
        request.into(imageView, null);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById, which would otherwise return null for every view.
        setContentView(R.layout.activity_my_team);

        getIntent();
        userPrefs= this.getSharedPreferences("user", Context.MODE_PRIVATE);
        // An empty id is still sent to the server below; nothing here stops the requests when no
        // user is stored.
        userId=userPrefs.getString("user_id","");

        matchId=getIntent().getStringExtra("match_id");
        team1=getIntent().getStringExtra("team1");
        team2=getIntent().getStringExtra("team2");

        totalPoints=findViewById(R.id.point);
        matchTitle=findViewById(R.id.game);
        keeperName=findViewById(R.id.txt_keeper);
        bowlerName=findViewById(R.id.txt_bowler);
        captainName=findViewById(R.id.txt_captain);
        viceCaptainName=findViewById(R.id.txt_vice_captain);
        player1Name=findViewById(R.id.txt_player1);
        player2Name=findViewById(R.id.txt_player2);
        player3Name=findViewById(R.id.txt_player3);
        player4Name=findViewById(R.id.txt_player4);
        player5Name=findViewById(R.id.txt_player5);
        player6Name=findViewById(R.id.txt_player6);
        player7Name=findViewById(R.id.txt_player7);

        keeperPoints=findViewById(R.id.txt_keeper_point);
        bowlerPoints=findViewById(R.id.txt_bowler_point);
        captainPoints=findViewById(R.id.txt_captain_point);
        viceCaptainPoints=findViewById(R.id.txt_vice_captain_point);
        player1Points=findViewById(R.id.txt_player1_point);
        player2Points=findViewById(R.id.txt_player2_point);
        player3Points=findViewById(R.id.txt_player3_point);
        player4Points=findViewById(R.id.txt_player4_point);
        player5Points=findViewById(R.id.txt_player5_point);
        player6Points=findViewById(R.id.txt_player6_point);
        player7Points=findViewById(R.id.txt_player7_point);

        player7Image=findViewById(R.id.image_player7);
        bowlerImage=findViewById(R.id.image_bowler);
        keeperImage=findViewById(R.id.image_keeper);
        captainImage=findViewById(R.id.image_captain);
        viceCaptainImage=findViewById(R.id.image_vc);
        player1Image=findViewById(R.id.image_player1);
        player2Image=findViewById(R.id.image_player2);
        player3Image=findViewById(R.id.image_player3);
        player4Image=findViewById(R.id.image_player4);
        player5Image=findViewById(R.id.image_player5);
        player6Image=findViewById(R.id.image_player6);

        // Asks for the user's match totals; the result is handled entirely by TotalPointsCallback.
        ApiClient.getClient().create(ApiService.class).getUserTotalMatches(userId).enqueue(new TotalPointsCallback(this));
        loadTeam(matchId);
        // Set straight from the intent extras, not from any server response.
        matchTitle.setText(team1+" Vs "+ team2);
        checkMatchStarted(matchId);

        editTeamButton = findViewById(R.id.editteam);
        // The click behaviour lives in EditTeamClickListener, which gets this activity and so can
        // read its public ids.
        editTeamButton.setOnClickListener(new EditTeamClickListener(this));

    }

    /**
     * Builds a fresh service from ApiClient on each call and enqueues the request. It returns at
     * once, and the result arrives later through SubmitCheckCallback.
     */
    public void checkMatchStarted(String match_id) {


        ApiClient.getClient().create(ApiService.class).getMatchStarted(match_id).enqueue(new SubmitCheckCallback(this));


    }
    /**
     * New empty lists are made on each call, so a reload never appends to lists from an earlier
     * load. The arguments are not in declaration order (batsmanImageUrlList is third). They must follow
     * PlayerListCallback's constructor order.
     */
    public final void loadTeam(String match_id) {

        ArrayList<String> batsmanNameList = new ArrayList<>();
        ArrayList<String> batsmanPointList = new ArrayList<>();
        ArrayList<String> bowlerNameList = new ArrayList<>();
        ArrayList<String> bowlerPointList = new ArrayList<>();
        ArrayList<String> allrounderNameList = new ArrayList<>();
        ArrayList<String> allrounderPointList = new ArrayList<>();
        ArrayList<String> wkNameList = new ArrayList<>();
        ArrayList<String> wkPointList = new ArrayList<>();
        ArrayList<String> selectedPlayerNameList = new ArrayList<>();
        ArrayList<String> selectedPlayerPointList = new ArrayList<>();
        ArrayList<String> selectedPlayerImageUrlList = new ArrayList<>();
        ArrayList<String> batsmanImageUrlList = new ArrayList<>();
        ArrayList<String> bowlerImageUrlList = new ArrayList<>();
        ArrayList<String> wkImageUrlList = new ArrayList<>();
        ArrayList<String> allrounderImageUrlList = new ArrayList<>();

        // The request is keyed by both the user id and the match id. It is asynchronous, so every
        // list is still empty when this method returns.
        ApiClient.getClient().create(ApiService.class).getUserMatchPlayers(userId, match_id).enqueue(new PlayerListCallback(this,batsmanNameList,batsmanPointList,batsmanImageUrlList,bowlerNameList,bowlerPointList,bowlerImageUrlList,allrounderNameList,allrounderPointList,allrounderImageUrlList,wkNameList,wkPointList,wkImageUrlList,selectedPlayerNameList,selectedPlayerPointList,selectedPlayerImageUrlList));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first launch this repeats what onCreate just sent. When the user returns from
        // another activity, it refreshes the team and the started state.
        loadTeam(matchId);
        checkMatchStarted(matchId);
    }
}
