/*
 * Shows the members of a custom league identified by the code passed in the intent. The screen
 * displays the league name and code, and adds leave and share buttons. Two paths call the same
 * getCustomLeaguePoints endpoint with only the league code. fetchLeagueByCode runs at startup
 * without a dialog and reports to FetchLeagueCallback. loadParticipants shows a progress dialog
 * and reports to LoadParticipantsCallback, and outside classes reach it through
 * callLoadParticipants.
 */
package co.dranezo.zubrein.fcm.league;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.client.main.core.network.ApiClient;

import app.network.api.ApiService;
import app.league.model.LeagueRankEntry;
import app.league.ui.FetchLeagueCallback;
import app.league.ui.LeaveLeagueClickListener;
import app.league.ui.LeaveLeagueResultCallback;
import app.league.ui.LoadParticipantsCallback;
import app.league.ui.ShareLeagueClickListener;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class LeagueParticipants extends AppCompatActivity {
    /**
     * The league code taken from the intent. Every request made from this screen sends it.
     */
    public String leagueCode;
    public String leagueName;
    public RecyclerView participantsRecycler;
    public TextView leagueCodeView;
    public TextView leaveLeagueButton;
    public TextView shareLeagueButton;
    public TextView leagueNameView;
    public SharedPreferences userPrefs;
    public String userId;
    public AlertDialog.Builder alertBuilder;
    public AlertDialog alertDialog;
    public List<LeagueRankEntry> participants = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league_participants);

        Intent intent = getIntent();
        leagueCode = intent.getStringExtra("league_code");
        leagueName = intent.getStringExtra("league_name");
        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to an empty string when no user id is stored. Only leaveLeague uses it.
        userId = userPrefs.getString("user_id", "");
        leaveLeagueButton = findViewById(R.id.leave_league);
        shareLeagueButton = findViewById(R.id.share_league);
        leagueNameView = findViewById(R.id.leagueName);
        leagueCodeView = findViewById(R.id.league_code);

        participantsRecycler = findViewById(R.id.recyclerView);
        participantsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        participantsRecycler.setHasFixedSize(true);
        // Name and code are shown straight from the intent extras before any request returns.
        leagueCodeView.setText(leagueCode);
        leagueNameView.setText(leagueName);

        // Runs after the RecyclerView is configured, so the callback can fill it.
        fetchLeagueByCode();
        leaveLeagueButton.setOnClickListener(new LeaveLeagueClickListener(this));

        shareLeagueButton.setOnClickListener(new ShareLeagueClickListener(this));
    }

    /**
     * Static bridge through which outside classes trigger the dialog-backed reload.
     */
    public static void callLoadParticipants(LeagueParticipants leagueParticipants) {
        leagueParticipants.loadParticipants();
    }

    /**
     * Opens a progress dialog and hands it to LoadParticipantsCallback. This request sends the
     * league code only, not the user id.
     */
    public final void loadParticipants() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading....");
        progressDialog.show();
        ApiClient.getClient().create(ApiService.class).getCustomLeaguePoints(leagueCode).enqueue(new LoadParticipantsCallback(this, progressDialog));
    }

    /**
     * Sends both the user id and the league code, shows no progress dialog, and reports the result
     * to LeaveLeagueResultCallback.
     */
    public void leaveLeague() {
        ApiClient.getClient()
                .create(ApiService.class)
                .leaveLeague(userId, leagueCode)
                .enqueue(new LeaveLeagueResultCallback(this));
    }

    /**
     * Makes the same request as loadParticipants, but without a dialog, so the callback has
     * nothing to dismiss.
     */
    public void fetchLeagueByCode() {
        ApiClient.getClient()
                .create(ApiService.class)
                .getCustomLeaguePoints(leagueCode)
                .enqueue(new FetchLeagueCallback(this));
    }
}
