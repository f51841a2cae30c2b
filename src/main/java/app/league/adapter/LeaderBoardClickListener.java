package app.league.adapter;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.league.MatchListActivity;

/**
 * Opens MatchListActivity for one leaderboard row and passes "id" (the member's user id) and
 * "league_id" as extras.
 */
public class LeaderBoardClickListener implements View.OnClickListener {

    public final LeaderBoardAdapter adapter;
    public final int position;

    public LeaderBoardClickListener(LeaderBoardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MatchListActivity.class);
        intent.putExtra("id", adapter.leaderboard.get(position).userId);
        intent.putExtra("league_id", adapter.leagueId);
        adapter.context.startActivity(intent);
    }
}
