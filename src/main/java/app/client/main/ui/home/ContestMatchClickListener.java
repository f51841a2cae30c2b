/*
 * Sends a tapped fixture's id, date, both team names and completed flag to GartaTix as intent
 * extras, under the keys the target screen reads.
 */
package app.client.main.ui.home;

import android.content.Intent;
import android.view.View;

import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

/**
 * Opens GartaTix for the tapped fixture.
 */
public class ContestMatchClickListener implements View.OnClickListener {
    public final ContestFixtureAdapter adapter;
    public final int position;

    public ContestMatchClickListener(ContestFixtureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Looked up at tap time in the adapter this row was bound from, by the position captured
        // when it was bound.
        MatchItem match = adapter.getItem(position);
        Intent intent = new Intent(adapter.getContext(), GartaTix.class);
        intent.putExtra("match_id", match.matchId);
        intent.putExtra("match_date", match.matchDate);
        intent.putExtra("team1", match.team1);
        intent.putExtra("team2", match.team2);
        intent.putExtra("completed", match.completed);
        // Started from the adapter's context, which ContestFixtureCallback takes from the
        // fragment.
        adapter.getContext().startActivity(intent);
    }
}
