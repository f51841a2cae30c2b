/*
 * Lists the user's private and global leagues in a recycler. onCreateView reads the stored user
 * id, sets up the recycler and starts a load, and onResume starts another. Each load enqueues
 * getLeague with a LeagueCallback, which writes the reply into globalLeagues and privateLeagues
 * and sets a new adapter. The recycler exists only after onCreateView, so loads must start there
 * or later.
 */
package app.league.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.league.model.League;

import app.network.api.ApiService;

import androidx.fragment.app.Fragment;
import app.client.main.core.network.ApiClient;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class LeagueFragment extends Fragment {

    public RecyclerView recyclerView;

    public List<League> globalLeagues = new ArrayList<>();
    public List<League> privateLeagues = new ArrayList<>();
    public SharedPreferences preferences;
    public String userId;

    public LeagueFragment() {
        // Required empty public constructor
        new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_league, container, false);

        preferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);

        userId = preferences.getString("user_id", "");

        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the recycler that changes to the adapter's contents do not change its own size, so
        // it need not re-measure itself.
        recyclerView.setHasFixedSize(true);
        // This is the first load. onResume() requests again, and each reply replaces the adapter.
        this.loadLeagues(userId);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // load
        this.loadLeagues(userId);
    }

    /**
     * Each call builds a fresh service and callback; replies that overlap are applied in arrival
     * order, so the last one to arrive decides what is shown.
     */
    public void loadLeagues(String userId) {
        /*Create handle for the api interface*/
        ApiClient.getClient().create(ApiService.class).getLeague(userId).enqueue(new LeagueCallback(this));
    }
}
