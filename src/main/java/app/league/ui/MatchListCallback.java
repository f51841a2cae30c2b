/*
 * Fills MatchListActivity's match list from a Retrofit reply. A non-null body is stored in
 * activity.matches and shown through a new MatchListAdapter on matchListView. A null body shows a
 * server-error toast, and a failed call shows a connection toast. The body is assigned before the
 * check, so a null reply also clears activity.matches.
 */
package app.league.ui;

import android.widget.Toast;

import app.league.adapter.MatchListAdapter;

import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.league.MatchListActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MatchListCallback implements Callback<List<MatchItem>> {

    public final MatchListActivity activity;

    public MatchListCallback(MatchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<MatchItem>> call, Response<List<MatchItem>> response) {
        activity.matches = response.body();

        if (activity.matches != null) {
            // The adapter also receives activity.userId from the activity.
            MatchListAdapter adapter = new MatchListAdapter(this.activity, this.activity.matches, activity.userId);
            activity.matchListView.setAdapter(adapter);

        } else {
            Toast.makeText(activity, "Server error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchItem>> call, Throwable e) {

        Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
