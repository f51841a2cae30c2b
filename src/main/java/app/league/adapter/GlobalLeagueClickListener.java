/*
 * Turns a tap on a global league row into a start of the landing page, reading the league id from
 * the adapter's list at tap time.
 */
package app.league.adapter;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;

/**
 * Opens GlobalLeagueLandingActivity for one global league and passes "league_id" as extra.
 */
public class GlobalLeagueClickListener implements View.OnClickListener {

    public final GlobalLeagueAdapter adapter;
    public final int position;

    public GlobalLeagueClickListener(GlobalLeagueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GlobalLeagueLandingActivity.class);
        // The index was captured at bind time, so a list changed since then yields another
        // league's id or an IndexOutOfBoundsException.
        intent.putExtra("league_id", adapter.leagues.get(position).leagueId);
        adapter.context.startActivity(intent);
    }
}
