/*
 * Shows league participants as a flat list, one row per LeagueParticipantEntry, using the same row
 * layout and view ids as LeagueParticipantAdapter. The displayed rank is derived from the row
 * index. Each row's click goes to a ParticipantClickListener built from this adapter and the row
 * index. No league code is carried.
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

import app.league.model.LeagueParticipantEntry;

import java.util.List;

public class ParticipantAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LeagueParticipantEntry> participants;

    public ParticipantAdapter(Context context, List<LeagueParticipantEntry> participants){
        this.context = context;
        this.participants = participants;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.league_participants, parent, false);
        ParticipantHolder holder = new ParticipantHolder(view);
        return holder;
    }

    public class ParticipantHolder extends  RecyclerView.ViewHolder{

        public LinearLayout parentLayout;
        public TextView position;
        public TextView name;
        public TextView points;

        public ParticipantHolder(View itemView) {
            super(itemView);

            position = itemView.findViewById(R.id.pos);
            name = itemView.findViewById(R.id.name);
            points = itemView.findViewById(R.id.point);

            parentLayout = itemView.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipantHolder participantHolder = (ParticipantHolder)holder;
        // Rank is index plus one: entry 0 shows 1, entry 4 shows 5, whatever the points.
        participantHolder.position.setText(String.valueOf(position + 1));
        participantHolder.name.setText(participants.get(position).userName);
        // The raw points string goes in as text; it is not parsed as a number.
        participantHolder.points.setText(participants.get(position).points);

        // The index is captured at bind time and read later at tap time.
        participantHolder.parentLayout.setOnClickListener(new ParticipantClickListener(
                this,
                position
        ));
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so an empty list is needed for no rows.
        return participants.size();
    }
}
