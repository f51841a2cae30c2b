/*
 * Shows a league's ranking as a flat list, one row per LeagueRankEntry in list order. The
 * displayed rank comes from the row index, not from the entry. A tap hands this adapter and the
 * row index to LeagueParticipantClickListener, which reads the user id from participants and the
 * code from leagueCode.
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

import app.league.model.LeagueRankEntry;

import java.util.List;

public class LeagueParticipantAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LeagueRankEntry> participants;
    /**
     * Not shown in rows; only read by the click listener.
     */
    public String leagueCode;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.league_participants, parent, false);
        LeagueParticipantHolder holder = new LeagueParticipantHolder(view);
        return holder;
    }

    public class LeagueParticipantHolder extends  RecyclerView.ViewHolder{

        public LinearLayout parentLayout;
        public TextView position;
        public TextView name;
        public TextView points;

        public LeagueParticipantHolder(View itemView) {
            super(itemView);

            position = itemView.findViewById(R.id.pos);
            name = itemView.findViewById(R.id.name);
            points = itemView.findViewById(R.id.point);

            parentLayout = itemView.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeagueParticipantHolder participantHolder = (LeagueParticipantHolder)holder;
        // Rank is the index plus one, so the first entry shows 1 and the tenth shows 10. Ranks
        // follow list order, not points.
        participantHolder.position.setText(String.valueOf(position + 1));
        participantHolder.name.setText(participants.get(position).userName);
        // points is the raw JSON string, so the CharSequence overload of setText is used, not the
        // resource-id one.
        participantHolder.points.setText(participants.get(position).points);

        // The index is fixed at bind time, so the click reads whatever entry sits at that index
        // when tapped.
        participantHolder.parentLayout.setOnClickListener(new LeagueParticipantClickListener(
                this,
                position
        ));
    }

    public LeagueParticipantAdapter(Context context, List<LeagueRankEntry> participants, String leagueCode) {
        this.context = context;
        this.participants = participants;
        this.leagueCode = leagueCode;

    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass a list, even if empty.
        return participants.size();
    }
}
