package app.league.ui;

import android.util.Log;
import android.widget.Toast;

import app.league.adapter.LeagueMultiAdapter;

import app.league.model.LeagueListResponse;

import d.e.d.p;

import i.b_2;
import i.d_2;
import i.u;

public class LeagueCallback implements d_2<LeagueListResponse> {

    public final LeagueFragment fragment;

    public LeagueCallback(LeagueFragment f) {
        fragment = f;
    }

    @Override
    public void a(b_2<LeagueListResponse> call, u<LeagueListResponse> response) {
        final LeagueListResponse list = response.b;
        // Logged before the null check, so a null body is logged too.
        Log.d("League", new p().a(list));

        if (list == null) {
            Toast.makeText(fragment.i(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
            return;
        }

        // privateLeagues becomes joinedLeagues and globalLeagues becomes leagues.
        fragment.joinedLeagues = list.privateLeagues;
        fragment.leagues = list.globalLeagues;

        // Both lists must be present. If either is null, no adapter is set and the old one stays.
        if (fragment.joinedLeagues != null && fragment.leagues != null) {

            LeagueMultiAdapter adapter = new LeagueMultiAdapter(fragment.f(),
                    fragment.i(), fragment.leagues, fragment.joinedLeagues);
            fragment.recyclerView.setAdapter(adapter);

        } else {
            Toast.makeText(fragment.i(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void a(b_2<LeagueListResponse> call, Throwable e) {
        Toast.makeText(fragment.i(), "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
