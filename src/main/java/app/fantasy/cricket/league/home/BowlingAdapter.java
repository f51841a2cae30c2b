/*
 * Binds a list of MatchStats to RecyclerView rows of model_score_bowling; ScoreCardCallback gives
 * it only lines whose over is not null, so every row it builds there has an over count.
 */
package app.fantasy.cricket.league.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.leaderboard.MatchStats;
import co.dranezo.zubrein.fcm.R;

import java.util.List;

/**
 * Shows one bowling row per player: name, then overs and wickets as "over-wicket".
 */
public class BowlingAdapter extends RecyclerView.Adapter<BowlingAdapter.BowlingViewHolder> {

    /**
     * Kept by reference, so the rows shown are this same list; it must not be null, since
     * getItemCount reads its size.
     */
    public List<MatchStats> items;
    public Context context;

    /**
     * ViewHolder to save each item as we see it on the screen.
     */
    public class BowlingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, scoreText;

        /**
         * Finds both text views once, when the row is inflated, so each bind only sets their text.
         */
        public BowlingViewHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.bowler_name);
            scoreText = view.findViewById(R.id.bowler_score);
        }
    }

    public BowlingAdapter(Context context, List<MatchStats> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BowlingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_score_bowling, parent, false);
        return new BowlingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BowlingViewHolder holder, int position) {
        // wicket has no filter in ScoreCardCallback, so a null wicket would read like "4-null".
        holder.nameText.setText(items.get(position).playerName);
        // "4-2" reads 4 overs, 2 wickets.
        holder.scoreText.setText(items.get(position).over + "-" + items.get(position).wicket);
    }
}
