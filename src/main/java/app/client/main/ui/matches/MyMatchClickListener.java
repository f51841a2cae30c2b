/*
 * Sends a tapped fixture's id and both team names to MyTeam; unlike the contest listener it passes
 * no date and no completed flag.
 */
package app.client.main.ui.matches;

import android.content.Intent;
import android.view.View;

import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.MyTeam.MyTeam;

/**
 * Opens MyTeam for the tapped fixture.
 */
public class MyMatchClickListener implements View.OnClickListener {
    public final MyMatchesAdapter adapter;
    public final int position;

    public MyMatchClickListener(MyMatchesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read at tap time from the adapter's list, by the position captured when the row was
        // bound.
        MatchItem match = adapter.getItem(position);
        Intent intent = new Intent(adapter.getContext(), MyTeam.class);
        intent.putExtra("match_id", match.matchId);
        intent.putExtra("team1", match.team1);
        intent.putExtra("team2", match.team2);
        adapter.getContext().startActivity(intent);
    }
}
