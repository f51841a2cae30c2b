package app.selection;

import android.widget.Toast;

import app.selection.adapter.TeamListAdapter;
import app.ui.match.MatchItem;

import i.u;

import java.util.List;

public class TeamListCallback implements i.d_2<List<MatchItem>> {
    public final PickTeamFragment fragment;

    public TeamListCallback(PickTeamFragment pickTeam) {
        fragment = pickTeam;
    }

    @Override
    public void a(i.b_2<List<MatchItem>> call, u<List<MatchItem>> response) {
        // teams is overwritten with response.b even when that is null, replacing the initial empty
        // list. A fresh adapter is built for every non-null result.
        fragment.teams = response.b;
        if (fragment.teams != null) {
            TeamListAdapter teamListAdapter = new TeamListAdapter(fragment.i(), fragment.teams);
            fragment.teamListView.setAdapter(teamListAdapter);
        } else {
            Toast.makeText(fragment.i(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void a(i.b_2<List<MatchItem>> call, Throwable t) {
        Toast.makeText(fragment.i(), "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
