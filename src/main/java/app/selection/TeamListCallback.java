package app.selection;

import android.widget.Toast;

import app.selection.adapter.TeamListAdapter;
import app.ui.model.MatchItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class TeamListCallback implements Callback<List<MatchItem>> {
    public final PickTeamFragment fragment;

    public TeamListCallback(PickTeamFragment pickTeam) {
        fragment = pickTeam;
    }

    @Override
    public void onResponse(Call<List<MatchItem>> call, Response<List<MatchItem>> response) {
        // A reply that comes after the fragment has left its screen has nowhere to show.
        if (fragment.getContext() == null) {
            return;
        }
        // matches is overwritten with response.body() even when that is null, replacing the initial empty
        // list. A fresh adapter is built for every non-null result.
        fragment.matches = response.body();
        if (fragment.matches != null) {
            TeamListAdapter teamListAdapter = new TeamListAdapter(fragment.getContext(), fragment.matches);
            fragment.matchListView.setAdapter(teamListAdapter);
        } else {
            Toast.makeText(fragment.getContext(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchItem>> call, Throwable t) {
        if (fragment.getContext() == null) {
            return;
        }
        Toast.makeText(fragment.getContext(), "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
