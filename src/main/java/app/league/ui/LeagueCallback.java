/*
 * Loads the user's league lists into LeagueFragment. When the body is non-null and both its
 * private and global lists are set, it replaces the fragment's two lists and sets a new
 * LeagueMultiAdapter on the recycler. A null body, a missing list or a failed call shows a toast
 * instead. Replies that arrive after the fragment has lost its context are dropped.
 */
package app.league.ui;

import android.util.Log;
import android.widget.Toast;

import app.league.adapter.LeagueMultiAdapter;

import app.league.model.LeagueListResponse;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeagueCallback implements Callback<LeagueListResponse> {

    public final LeagueFragment fragment;

    public LeagueCallback(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LeagueListResponse> call, Response<LeagueListResponse> response) {
        // A reply that comes after the fragment has left its screen has nowhere to show.
        if (fragment.getContext() == null) {
            return;
        }
        final LeagueListResponse list = response.body();
        // Logs the whole body as JSON; Gson writes a null value as the text "null", so this line
        // also runs when the body is null.
        Log.d("League", new Gson().toJson(list));

        if (list == null) {
            Toast.makeText(fragment.getContext(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
            return;
        }

        // Both lists are assigned before the check, so a reply with one list missing still
        // overwrites the fragment's fields.
        fragment.privateLeagues = list.privateLeagues;
        fragment.globalLeagues = list.globalLeagues;

        if (fragment.privateLeagues != null && fragment.globalLeagues != null) {

            LeagueMultiAdapter adapter = new LeagueMultiAdapter(fragment.getActivity(),
                    fragment.getContext(), fragment.privateLeagues, fragment.globalLeagues);
            fragment.recyclerView.setAdapter(adapter);

        } else {
            Toast.makeText(fragment.getContext(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<LeagueListResponse> call, Throwable e) {
        if (fragment.getContext() == null) {
            return;
        }
        Toast.makeText(fragment.getContext(), "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
