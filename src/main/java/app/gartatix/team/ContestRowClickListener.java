/*
 * Click handler for one leaderboard row that opens GartaTixTeamDetails for the user at that row,
 * with the match id and both team names from the adapter.
 */
package app.gartatix.team;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

public class ContestRowClickListener implements View.OnClickListener
{
    public final ContestAdapter adapter;
    /**
     * Fixed when the row is bound and used as an index into adapter.items on click, so the list
     * must still hold that index then.
     */
    public final int position;

    public ContestRowClickListener(ContestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GartaTixTeamDetails.class);
        intent.putExtra("user_id", adapter.items.get(position).userId);
        intent.putExtra("match_id", adapter.matchId);
        intent.putExtra("team1", adapter.team1Name);
        intent.putExtra("team2", adapter.team2Name);
        adapter.context.startActivity(intent);
    }
}
