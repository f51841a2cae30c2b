package app.fantasy.cricket.league.home;

import android.widget.Toast;

import app.leaderboard.MatchStats;
import co.dranezo.zubrein.fcm.Home.ScoreCard;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills both lists of ScoreCard from one player list: the lines with batting figures into
 * batsmanList and those with bowling figures (an over count) into bowlingList.
 */
public class ScoreCardCallback implements Callback<List<MatchStats>> {
    public final ScoreCard scoreCard;

    public ScoreCardCallback(ScoreCard scoreCard) {
        this.scoreCard = scoreCard;
    }

    @Override
    public void onResponse(Call<List<MatchStats>> call, Response<List<MatchStats>> response) {
        // Stored before the null check, so a null body also replaces items.
        scoreCard.items = response.body();
        if (scoreCard.items != null) {
            List<MatchStats> batting = new ArrayList<>();
            List<MatchStats> bowling = new ArrayList<>();
            for (MatchStats line : scoreCard.items) {
                if (line.over == null) batting.add(line); else bowling.add(line);
            }
            BattingAdapter battingAdapter = new BattingAdapter(scoreCard, batting);
            scoreCard.batsmanList.setAdapter(battingAdapter);
            BowlingAdapter bowlingAdapter = new BowlingAdapter(scoreCard, bowling);
            scoreCard.bowlingList.setAdapter(bowlingAdapter);
        } else {
            Toast.makeText(scoreCard, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchStats>> call, Throwable t) {
        Toast.makeText(scoreCard, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
