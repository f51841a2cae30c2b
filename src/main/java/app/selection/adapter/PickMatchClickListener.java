/*
 * Click handler bound to one adapter row: it starts PlayerList with that fixture's id and both
 * team names as extras.
 */
package app.selection.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

/**
 * Opens PlayerList for the tapped fixture.
 */
public class PickMatchClickListener implements View.OnClickListener {
    public final TeamListAdapter adapter;
    public final int position;

    public PickMatchClickListener(TeamListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when getView creates this listener, but the item is looked up in
        // the adapter's current list only at tap time.
        MatchItem match = adapter.getItem(position);
        Intent intent = new Intent(adapter.getContext(), PlayerList.class);
        intent.putExtra("match_id", match.matchId);
        intent.putExtra("team1", match.team1);
        intent.putExtra("team2", match.team2);
        adapter.getContext().startActivity(intent);
    }
}
