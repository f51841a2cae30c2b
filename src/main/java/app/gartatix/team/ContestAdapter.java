package app.gartatix.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.leaderboard.LeaderBoard;
import co.dranezo.zubrein.fcm.R;

import java.util.List;

/**
 * Shows one leaderboard row per entry. The rank shown comes from list order, not from any field in
 * the entry.
 */
public class ContestAdapter extends RecyclerView.Adapter<ContestAdapter.ContestViewHolder> {

    public List<LeaderBoard.LeaderEntry> items;
    public Context context;
    /**
     * Passed on unchanged to the details screen when a row is clicked.
     */
    public String matchId, team1Name, team2Name;

    /**
     * ViewHolder to save each item as we see it on the screen.
     */
    public class ContestViewHolder extends RecyclerView.ViewHolder {

        public TextView posText, nameText, pointsText;
        public LinearLayout rowLayout;

        public ContestViewHolder(View view){
            super(view);
            posText = view.findViewById(R.id.pos);
            nameText = view.findViewById(R.id.name);
            pointsText = view.findViewById(R.id.point);
            rowLayout = view.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Constructor takes the data to be loaded into the RecyclerView.
     *
     * @param context  The parent context
     * @param items    The data to be loaded
     */
    public ContestAdapter(Context context, List<LeaderBoard.LeaderEntry> items, String matchId, String team1Name, String team2Name){
        this.context = context;
        this.items = items;
        this.matchId = matchId;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Create a view holder and instantiate the objects required.
     * Return it to the screen for reuse.
     */
    @Override
    public ContestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_daily_contest, parent, false);
        return new ContestViewHolder(view);
    }

    /**
     * Instantiate the data specific to a single item.
     * Takes the object at the specified position and sets it up to map to the
     * layout device (the TextViews in this case).
     *
     * @param holder   The ViewHolder previously instantiated
     * @param position The index in the list
     */
    @Override
    public void onBindViewHolder(ContestViewHolder holder, int position) {
        // The shown rank is 1-based, so index 0 displays "1" and index 9 displays "10".
        holder.posText.setText(String.valueOf(position + 1));
        holder.nameText.setText(items.get(position).userName);
        holder.pointsText.setText(items.get(position).point);
        // A fresh listener is set on every bind. A recycled holder therefore never keeps the
        // position of the row it showed before.
        holder.rowLayout.setOnClickListener(new ContestRowClickListener(this, position));
    }
}
