/*
 * Shows each global league as a row with its name and the user's rank text, and hands taps to
 * GlobalLeagueClickListener. onCreateViewHolder builds a LeagueHolder from league_item,
 * onBindViewHolder fills it from the league at that index and attaches a new listener holding the
 * index, and getItemCount sizes the list from the same leagues field, so that list must be
 * non-null.
 */
package app.league.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.R;

import common.util.text.helper.LabelHelper;

import app.league.model.League;

import java.util.List;

/**
 * Global leagues inside the league list. A row opens the league's landing page.
 */
public class GlobalLeagueAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Read at every bind and again by the listener when a row is tapped, so the list must keep its
     * order until rows are rebound.
     */
    public List<League> leagues;

    public GlobalLeagueAdapter(Context context, List<League> leagues) {
        this.context = context;
        this.leagues = leagues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.league_item, parent, false);
        LeagueHolder holder = new LeagueHolder(view);
        return holder;
    }

    public class LeagueHolder extends RecyclerView.ViewHolder {

        public LinearLayout parentLayout;
        public TextView name;
        public TextView position;

        public LeagueHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.league_name);
            position = itemView.findViewById(R.id.pos);

            parentLayout = itemView.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a LeagueHolder.
        LeagueHolder leagueHolder = (LeagueHolder) holder;
        leagueHolder.name.setText(leagues.get(position).leagueName);
        // position is the user's rank in that league, sent as text.
        leagueHolder.position.setText(leagues.get(position).position);

        leagueHolder.parentLayout.setOnClickListener(new GlobalLeagueClickListener(
                this,
                position
        ));
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }
}
