/*
 * Lists the players passed in through the intent, reserves a rewarded ad and submits the team when
 * the confirm button is clicked. submitTeam reads the captain and vice captain ids from the "cap"
 * preferences and sends them with the player ids in list order. Those preferences are cleared in
 * onCreate and again in onDestroy, so only values stored while this screen is alive can be sent.
 */
package co.dranezo.zubrein.fcm.MyTeam;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.team.callbacks.AdListenerAdapter;
import app.team.callbacks.SubmitTeamCallback;
import app.team.callbacks.SubmitTeamClickListener;
import app.team.captain.SelectedPlayerAdapter;
import app.team.model.Player;
import app.network.api.ApiService;

import co.dranezo.zubrein.fcm.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

public class SelectedEditTeam extends AppCompatActivity {

    public RecyclerView recyclerView;
    public TextView confirmButton;
    /**
     * The editor is kept as a field so that onDestroy can reuse it for the second reset.
     */
    public SharedPreferences userPrefs, capPrefs;
    public SharedPreferences.Editor capPrefsEditor;
    public String userId, matchId, captainId, viceCaptainId;
    /**
     * These empty lists are replaced by the intent extras in onCreate, and any of them becomes
     * null when its extra is missing.
     */
    public List <Player> batsmen = new ArrayList<>();
    public List <Player> bowlers= new ArrayList<>();
    public List <Player> allRounders = new ArrayList<>();
    public List <Player> wicketKeepers = new ArrayList<>();
    public List <Player> selectedPlayers= new ArrayList<>();
    /**
     * Filled in the same order as selectedPlayers, so index n of both refers to the same player.
     */
    public ArrayList<String> playerIds= new ArrayList<>();
    public RewardedAd rewardAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_player_list);
        confirmButton =  findViewById(R.id.confirmbtn);
        ImageView backButton = findViewById(R.id.backbtn);
        userPrefs = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        capPrefs = this.getSharedPreferences("cap", Context.MODE_PRIVATE);
        capPrefsEditor = capPrefs.edit();
        // Clears both picks and their click flags, so choices left from an earlier visit do not
        // reach submitTeam.
        capPrefsEditor.putString("cap", "");
        capPrefsEditor.putString("cap_position", "");
        capPrefsEditor.putString("vice_cap", "");
        capPrefsEditor.putString("vice_cap_position", "");
        capPrefsEditor.putBoolean("click_cap",false);
        capPrefsEditor.putBoolean("vice_click_cap",false);
        capPrefsEditor.apply();

        // The ad starts loading as soon as the screen opens; its load result goes to
        // AdListenerAdapter, which gets this activity.
        rewardAd = new RewardedAd(this,
                getResources().getString(R.string.reward_ad_id));
        AdListenerAdapter adLoadCallback = new AdListenerAdapter(this);
        rewardAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);



        userId = userPrefs.getString("user_id", "");

        // getExtras() must not be null here, or this line throws. A missing key only yields null,
        // and the null checks below handle that.
        batsmen = (List<Player>) getIntent().getExtras().getSerializable("batsman");
        bowlers = (List<Player>) getIntent().getExtras().getSerializable("bowler");
        allRounders = (List<Player>) getIntent().getExtras().getSerializable("allrounder");
        wicketKeepers = (List<Player>) getIntent().getExtras().getSerializable("wicketkeeper");

        matchId = getIntent().getStringExtra("match_id");

        // Groups are appended in a fixed order: batsmen, bowlers, all-rounders, then keepers. For
        // example, with 4 batsmen, 3 bowlers, 2 all-rounders and 2 keepers there are 11 ids, and
        // index 4 holds the first bowler.
        int size;
        if (batsmen != null) {
            size = batsmen.size();
            for(int i=0; i<size; i++){
                selectedPlayers.add(batsmen.get(i));
                playerIds.add(batsmen.get(i).id);

            }
        }
        if (bowlers != null) {
            size = bowlers.size();
            for(int i=0; i<size; i++){
                selectedPlayers.add(bowlers.get(i));
                playerIds.add(bowlers.get(i).id);
            }
        }
        if (allRounders != null) {
            size = allRounders.size();
            for(int i=0; i<size; i++){
                selectedPlayers.add(allRounders.get(i));
                playerIds.add(allRounders.get(i).id);
            }
        }
        if (wicketKeepers != null) {
            size = wicketKeepers.size();
            for(int i=0; i<size; i++){
                selectedPlayers.add(wicketKeepers.get(i));
                playerIds.add(wicketKeepers.get(i).id);

            }
        }

        // init Recyclerview
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);


        SelectedPlayerAdapter adapter =new SelectedPlayerAdapter(this, selectedPlayers);
        recyclerView.setAdapter(adapter);


        // The listener gets this activity so it can pass it to the static submitTeam.
        confirmButton.setOnClickListener(new SubmitTeamClickListener(this));
    }

    /**
     * The captain and vice captain ids are read at click time and are "" if none was stored.
     * playerIds must hold at least 11 entries, or get() throws before any request is made; any
     * entries past index 10 are not sent. The progress dialog is passed to SubmitTeamCallback,
     * since nothing here closes it.
     */
    public static void submitTeam(SelectedEditTeam activity){
        activity.captainId = activity.capPrefs.getString("cap", "");
        activity.viceCaptainId = activity.capPrefs.getString("vice_cap", "");
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        ApiClient.getClient().create(ApiService.class).confirmTeam(activity.userId, activity.matchId, activity.captainId, activity.viceCaptainId, activity.playerIds.get(0),activity.playerIds.get(1),activity.playerIds.get(2),activity.playerIds.get(3),activity.playerIds.get(4),activity.playerIds.get(5),activity.playerIds.get(6),activity.playerIds.get(7),activity.playerIds.get(8), activity.playerIds.get(9),activity.playerIds.get(10)).enqueue(new SubmitTeamCallback(activity,progressDialog));
    }
    /**
     * Lets classes outside this activity reach the ad created in onCreate.
     */
    public static RewardedAd getRewardAd(SelectedEditTeam instance) { return  instance.rewardAd; }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the reset from onCreate, so the next screen to read the "cap" preferences starts
        // with no picks.
        capPrefsEditor.putString("cap", "");
        capPrefsEditor.putString("cap_position", "");
        capPrefsEditor.putString("vice_cap", "");
        capPrefsEditor.putString("vice_cap_position", "");
        capPrefsEditor.putBoolean("click_cap",false);
        capPrefsEditor.putBoolean("vice_click_cap",false);
        capPrefsEditor.apply();
    }
}
