/*
 * Binds a list of MatchStats to RecyclerView rows of model_score_batting; ScoreCardCallback gives
 * it the lines whose over is null.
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
 * Shows one batting row per player: name, then runs with balls faced in brackets.
 */
public class BattingAdapter extends RecyclerView.Adapter<BattingAdapter.BattingViewHolder> {

    /**
     * Held by reference, so the rows follow this list, and getItemCount needs it non-null.
     */
    public List<MatchStats> items;
    public Context context;

    /**
     * ViewHolder to save each item as we see it on the screen.
     */
    public class BattingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, scoreText;

        /**
         * Both text views are found once per inflated row, so binding only sets their text.
         */
        public BattingViewHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.batsman_name);
            scoreText = view.findViewById(R.id.batsman_score);
        }
    }

    public BattingAdapter(Context context, List<MatchStats> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BattingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_score_batting, parent, false);
        return new BattingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BattingViewHolder holder, int position) {
        // Name, run and ball all come from the same list entry; a null run or ball would show as
        // the word null through string concatenation.
        holder.nameText.setText(items.get(position).playerName);
        // "32 (20)" reads 32 runs off 20 balls.
        holder.scoreText.setText(items.get(position).run + " (" + items.get(position).ball + ")");
    }
}
