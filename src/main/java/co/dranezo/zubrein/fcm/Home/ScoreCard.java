/*
 * Shows the scorecard of a match. onCreate reads the match id, team id, both team names and a
 * run-and-over text from the launching Intent, fills the header views, and then calls
 * fetchScoreCard. That method requests the current players for the match and team, and
 * ScoreCardCallback, which is given this activity, handles the response.
 */
package co.dranezo.zubrein.fcm.Home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.core.network.ApiClient;

import app.fantasy.cricket.league.home.ScoreCardCallback;
import app.network.api.ApiService;
import app.leaderboard.MatchStats;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreCard extends AppCompatActivity {
    /**
     * Starts empty and is not filled in this class.
     */
    public List<MatchStats> items = new ArrayList<>();
    public String matchId, team1Name, team2Name,  teamRunAndOver, teamId;

    public RecyclerView batsmanList, bowlingList;
    public TextView team1View, team2View, battingTeamNameView, bowlingTeamNameView, detailsView;


    /**
     * Takes its ids as arguments rather than reading the fields, though onCreate passes the
     * fields.
     */
    public void fetchScoreCard(String matchId, String teamId) {
        ApiClient.getClient().create( ApiService.class).getCurrentMatchPlayers(matchId, teamId).enqueue(new ScoreCardCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_card_main);

        Intent i = getIntent();
        matchId = i.getStringExtra("match_id");
        teamId = i.getStringExtra("team_id");

        team1Name = i.getStringExtra("team1_name");
        team2Name = i.getStringExtra("team2_name");
        teamRunAndOver = i.getStringExtra("team_run_and_over");


        team1View =  findViewById(R.id.team1);
        team2View = findViewById(R.id.team2);
        detailsView = findViewById(R.id.details);
        batsmanList = findViewById(R.id.batsman);
        bowlingList = findViewById(R.id.bowlingRecyclerView);
        battingTeamNameView = findViewById(R.id.batting_team_name);
        bowlingTeamNameView = findViewById(R.id.bowling_team_namer);

        // The batting heading gets team1Name and the bowling heading gets team2Name.
        battingTeamNameView.setText(team1Name);
        bowlingTeamNameView.setText(team2Name);
        // A missing extra is concatenated as the text "null". For example, team1Name "A" with no
        // run-and-over extra shows "A-null". The run-and-over extra is the batting side's, so the
        // other side shows its name alone.
        team1View.setText(team1Name + "-" + teamRunAndOver);
        team2View.setText(team2Name);
        // Fixed text, the same for every match and team id.
        detailsView.setText("KKR won the toss and elected to bat first");

        // Requested last, after every view field is assigned.
        fetchScoreCard(matchId, teamId);
    }

}
