/*
 * Collects the players passed in through four intent extras into one list, shows them in a
 * vertical RecyclerView, and submits eleven of their ids with a captain and vice captain. The
 * captain and vice captain are read from the "cap" preferences. onCreate clears the captain keys
 * before the list is shown, and onDestroy clears them again. submitTeam reads "cap" and "vice_cap"
 * only when it runs, so whatever is stored under those keys at that moment is what gets sent. A
 * rewarded ad is loaded in onCreate and reached from other classes through getRewardAd.
 */
package co.dranezo.zubrein.fcm.Upcoming;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;
import app.team.captain.SelectedPlayerAdapter;
import app.team.model.Player;
import app.selection.EmptyAdCallback;
import app.selection.SubmitTeamClickListener;
import app.selection.TeamSubmitCallback;

import co.dranezo.zubrein.fcm.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the players picked for a match and submits them with the chosen captain and vice captain.
 * allPlayers and playerIds are filled in the same order, so index i in one matches index i in
 * the other.
 */
public class SelectedPlayerList extends AppCompatActivity {
    public RecyclerView playerRecycler;
    public TextView confirmText;
    public List<Player> batsmen = new ArrayList<>();
    public List<Player> bowlers = new ArrayList<>();
    public List<Player> allRounders = new ArrayList<>();
    public List<Player> wicketKeepers = new ArrayList<>();
    public List<Player> allPlayers = new ArrayList<>();
    public ArrayList<String> playerIds = new ArrayList<String>();
    public SharedPreferences userPrefs;
    public SharedPreferences capPrefs;
    public SharedPreferences.Editor capEditor;
    public String userId;
    public String matchId;
    public String cap;
    public String viceCap;
    /**
     * Loaded once in onCreate. Other classes reach it through the static getRewardAd accessor.
     */
    public RewardedAd rewardAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_player_list);

        // The ad unit id comes from the reward_ad_id string resource.
        rewardAd = new RewardedAd(this,
                getResources().getString(R.string.reward_ad_id));
        // EmptyAdCallback is given the activity as its context and receives the load result.
        EmptyAdCallback adLoadCallback = new EmptyAdCallback(this);
        // Loads the rewarded ad with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardAd.loadAd(adRequest, adLoadCallback);

        confirmText = findViewById(R.id.confirmbtn);
        ImageView back = findViewById(R.id.backbtn);

        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        capPrefs = getSharedPreferences("cap", MODE_PRIVATE);
        // Kept as a field because onDestroy reuses the same editor to reset the same keys.
        capEditor = capPrefs.edit();
        // Resets all six captain keys on every creation, so a captain or vice captain left from an
        // earlier visit is never submitted. apply() writes asynchronously, but later reads through
        // capPrefs already see the new values.
        capEditor.putString("cap","");
        capEditor.putString("cap_position", "");
        capEditor.putString("vice_cap","");
        capEditor.putString("vice_cap_position","");
        capEditor.putBoolean("click_cap",false);
        capEditor.putBoolean("vice_click_cap",false);
        capEditor.apply();
        // Falls back to an empty string when no user id has been stored, and that empty string is
        // what gets sent.
        userId = userPrefs.getString("user_id", "");


        // Each role list is read from a Serializable extra with an unchecked cast. A key that is
        // absent yields null, and the null checks below skip that role.
        batsmen = (List<Player>) getIntent().getExtras().getSerializable("batsman");
        bowlers = (List<Player>) getIntent().getExtras().getSerializable("bowler");
        allRounders = (List<Player>) getIntent().getExtras().getSerializable("allrounder");
        wicketKeepers = (List<Player>) getIntent().getExtras().getSerializable("wicketkeeper");
        matchId = getIntent().getStringExtra("match_id");

        // The order of these four loops fixes the order of both allPlayers and playerIds: batsmen,
        // bowlers, all-rounders, then wicket keepers. For example, with 4 batsmen,
        // playerIds.get(4) in submitTeam is the first bowler.
        if (batsmen != null) {
            for(int k=0;k<batsmen.size();k++) {
                allPlayers.add(batsmen.get(k));
                playerIds.add(batsmen.get(k).id);
            }
        }
        if (bowlers != null) {
            for(int k=0;k<bowlers.size();k++) {
                allPlayers.add(bowlers.get(k));

                playerIds.add(bowlers.get(k).id);
            }
        }
        if (allRounders != null) {
            for(int k=0;k<allRounders.size();k++) {
                allPlayers.add(allRounders.get(k));

                playerIds.add(allRounders.get(k).id);
            }
        }
        if (wicketKeepers != null) {
            for(int k=0;k<wicketKeepers.size();k++) {
                allPlayers.add(wicketKeepers.get(k));
                playerIds.add(wicketKeepers.get(k).id);
            }
        }

        playerRecycler = findViewById(R.id.recyclerView);
        playerRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        playerRecycler.setHasFixedSize(true);
        // The adapter is given the combined list and the activity.
        SelectedPlayerAdapter selectedPlayerAdapter = new SelectedPlayerAdapter(this, allPlayers);
        playerRecycler.setAdapter(selectedPlayerAdapter);

        // The listener holds the activity so it can call the static submitTeam with it.
        confirmText.setOnClickListener(new SubmitTeamClickListener(this));
    }

    public static RewardedAd getRewardAd(SelectedPlayerList selectedPlayerList) {
        return selectedPlayerList.rewardAd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the reset from onCreate once the screen is destroyed, so no captain choice
        // outlives this activity.
        capEditor.putString("cap","");
        capEditor.putString("cap_position", "");
        capEditor.putString("vice_cap","");
        capEditor.putString("vice_cap_position","");
        capEditor.putBoolean("click_cap",false);
        capEditor.putBoolean("vice_click_cap",false);
        capEditor.apply();
    }

    // Sends the chosen captain, vice captain and the eleven selected players.
    public static void submitTeam(SelectedPlayerList activity) {
        // An empty string is read here when no captain was chosen, and that empty string is passed
        // to confirmTeam unchanged.
        activity.cap = activity.capPrefs.getString("cap", "");
        activity.viceCap = activity.capPrefs.getString("vice_cap", "");
        // The dialog is shown before the request is built, so it is already visible if building
        // the request fails.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Please wait");
        dialog.show();

        // playerIds must hold at least eleven ids, or get throws IndexOutOfBoundsException after
        // the dialog is already showing. Ids past the eleventh are not sent. The dialog is handed
        // to the callback, which is the only holder left to close it.
        ApiClient.getClient().create(ApiService.class)
                .confirmTeam(activity.userId,activity.matchId,activity.cap,activity.viceCap,activity.playerIds.get(0),activity.playerIds.get(1), activity.playerIds.get(2),
                     activity.playerIds.get(3), activity.playerIds.get(4), activity.playerIds.get(5),activity.playerIds.get(6),
                    activity.playerIds.get(7), activity.playerIds.get(8),activity.playerIds.get(9), activity.playerIds.get(10) )
                .enqueue(new TeamSubmitCallback(activity, dialog));
    }
}
