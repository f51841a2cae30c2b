/*
 * Shows the points table of one global league. The league id comes from the intent and the user id
 * from the "user" preferences. A vertical RecyclerView is prepared before the points request is
 * enqueued. GlobalLeagueCallback receives the activity, so the response is handled there using
 * this activity's fields.
 */
package co.dranezo.zubrein.fcm.league;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.network.api.ApiService;
import app.league.model.LeagueParticipantEntry;
import app.league.ui.GlobalLeagueCallback;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class GlobalLeagueActivity extends AppCompatActivity {
    public RecyclerView participantsRecycler;
    public List<LeagueParticipantEntry> participants = new ArrayList<>();
    public SharedPreferences userPrefs;
    public String userId;
    public String leagueId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_league);

        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        leagueId = getIntent().getStringExtra("league_id");
        // Falls back to an empty string when no user id is stored.
        userId = userPrefs.getString("user_id", "");


        TextView leagueName = findViewById(R.id.leagueName);
        TextView leagueCode = findViewById(R.id.league_code);
        participantsRecycler = findViewById(R.id.recyclerView);
        participantsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        participantsRecycler.setHasFixedSize(true);
        // Runs after userId and leagueId are set, because the request sends both.
        loadStandings();

    }
    /**
     * Each call enqueues a fresh request with the current userId and leagueId. No progress dialog
     * is shown here.
     */
    public void loadStandings() {
        ApiClient.getClient().create(ApiService.class)
                .getGlobalLeaguePoints(userId, leagueId)
                .enqueue(new GlobalLeagueCallback(this));
    }
}
