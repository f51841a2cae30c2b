/*
 * Turns a tap on a private league row into a start of LeagueParticipants, reading the league's id
 * and name from the adapter's list when tapped.
 */
package app.league.adapter;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.league.LeagueParticipants;

/**
 * Opens LeagueParticipants for one private league and passes "league_code" (the league id) and
 * "league_name" as extras.
 */
public class PrivateLeagueClickListener implements View.OnClickListener {

    public final PrivateLeagueAdapter adapter;
    public final int position;

    public PrivateLeagueClickListener(PrivateLeagueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, LeagueParticipants.class);
        // The league id travels under the key "league_code", so the receiving screen must read
        // that key, not "league_id".
        intent.putExtra("league_code", adapter.leagues.get(position).leagueId);
        intent.putExtra("league_name", adapter.leagues.get(position).leagueName);
        adapter.context.startActivity(intent);
    }
}
