/*
 * Handles the reply to MyMatchesFragment's fixture request. A list body becomes a new
 * MyMatchesAdapter on the list view, a null body (Retrofit's result for an error status) shows one
 * toast, and a failed call shows another.
 */
package app.client.main.ui.matches;

import android.widget.Toast;

import app.ui.model.MatchItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class MyMatchesCallback implements Callback<List<MatchItem>> {
    public final MyMatchesFragment fragment;

    public MyMatchesCallback(MyMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<MatchItem>> call, Response<List<MatchItem>> response) {
        // A reply that comes after the fragment has left its screen has nowhere to show.
        if (fragment.getContext() == null) {
            return;
        }
        // A fresh adapter is built for every non-null result.
        fragment.matches = response.body();
        // The list is stored before this check, so a null body also sets the fragment's matches to
        // null.
        if (fragment.matches != null) {
            MyMatchesAdapter adapter = new MyMatchesAdapter(fragment.getContext(), fragment.matches);
            fragment.matchListView.setAdapter(adapter);
        } else {
            Toast.makeText(fragment.getContext(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<MatchItem>> call, Throwable t) {
        if (fragment.getContext() == null) {
            return;
        }
        // Reached when no response arrived at all, such as when the network cannot be reached.
        Toast.makeText(fragment.getContext(), "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
