/*
 * Turns a tap on a match row into a start of GartaTixTeamDetails for the member and match, reading
 * the match from the adapter when tapped.
 */
package app.league.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

/**
 * Opens GartaTixTeamDetails with the member's team for the tapped match.
 */
public class MatchTeamClickListener implements View.OnClickListener {
    public final MatchListAdapter adapter;
    public final int position;

    public MatchTeamClickListener(MatchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MatchItem match = adapter.getItem(position);
        Intent intent = new Intent(adapter.getContext(), GartaTixTeamDetails.class);
        // This is the listed member's id held by the adapter, not necessarily the signed-in
        // user's, so the team shown is that member's.
        intent.putExtra("user_id", adapter.userId);
        intent.putExtra("match_id", match.matchId);
        intent.putExtra("team1", match.team1);
        intent.putExtra("team2", match.team2);
        adapter.getContext().startActivity(intent);
    }
}
