/*
 * Turns a tap on a standings row into a start of TeamDetails, looking up the row's entry in the
 * adapter's participants list at tap time.
 */
package app.league.adapter;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

/**
 * Opens TeamDetails for one standings row and passes "user_id" as extra.
 */
public class ParticipantClickListener implements View.OnClickListener {

    public final ParticipantAdapter adapter;
    public final int position;

    public ParticipantClickListener(ParticipantAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, TeamDetails.class);
        // Only the user id is passed; TeamDetails gets no league or match from here.
        intent.putExtra("user_id", adapter.participants.get(position).userId);
        adapter.context.startActivity(intent);
    }
}
