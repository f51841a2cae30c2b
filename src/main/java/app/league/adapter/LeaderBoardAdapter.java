/*
 * Binds leaderboard entries to league_participants rows showing rank, user name and points, and
 * gives each row a LeaderBoardClickListener holding its index. The adapter keeps the league id
 * only to pass it on with taps, and the listener reads the user id from the same leaderboard list
 * when clicked, so that list must not change order between binding and tapping.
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

import app.league.model.LeagueDetails;

import java.util.List;

/**
 * Leaderboard of a global league on its landing page. A row opens that member's matches in the
 * league.
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Expected in rank order: the shown rank comes from the index, so for entries [A, B, C] the
     * rows read 1, 2, 3 whatever their points say.
     */
    public List<LeagueDetails.LeaderboardEntry> leaderboard;
    public String leagueId;

    public LeaderBoardAdapter(Context context, List<LeagueDetails.LeaderboardEntry> leaderboard, String leagueId) {
        this.context = context;
        this.leaderboard = leaderboard;
        // leagueId is forwarded as the "league_id" extra on each row tap.
        this.leagueId = leagueId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.league_participants, parent, false);
        LeaderHolder holder = new LeaderHolder(view);
        return holder;
    }

    public class LeaderHolder extends RecyclerView.ViewHolder {

        public LinearLayout parentLayout;
        public TextView position;
        public TextView name;
        public TextView points;

        public LeaderHolder(View itemView) {
            super(itemView);

            position = itemView.findViewById(R.id.pos);
            name = itemView.findViewById(R.id.name);
            points = itemView.findViewById(R.id.point);

            parentLayout = itemView.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderHolder leaderHolder = (LeaderHolder) holder;
        // The rank is position plus one, so the list order decides the ranking.
        leaderHolder.position.setText(String.valueOf(position + 1));
        leaderHolder.name.setText(leaderboard.get(position).userName);
        // Points are shown exactly as the server's text, with no formatting or sorting.
        leaderHolder.points.setText(leaderboard.get(position).points);

        leaderHolder.parentLayout.setOnClickListener(new LeaderBoardClickListener(
                this,
                position
        ));
    }

    @Override
    public int getItemCount() {
        // A null leaderboard throws here, so the caller must pass a list; an empty one shows no
        // rows.
        return leaderboard.size();
    }
}
