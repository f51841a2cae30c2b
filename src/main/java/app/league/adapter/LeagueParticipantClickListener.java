/*
 * Opens TeamDeatailsCustomLeague for the tapped participant, passing the user id and league code
 * as "user_id" and "league_code" extras.
 */
package app.league.adapter;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.Team_details.TeamDeatailsCustomLeague;

public class LeagueParticipantClickListener implements View.OnClickListener {

    public final LeagueParticipantAdapter adapter;
    public final int position;

    public LeagueParticipantClickListener(LeagueParticipantAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, TeamDeatailsCustomLeague.class);
        // Reads the adapter's list at tap time, so a list shrunk without rebinding throws
        // IndexOutOfBoundsException.
        intent.putExtra("user_id", adapter.participants.get(position).userId);
        intent.putExtra("league_code", adapter.leagueCode);
        adapter.context.startActivity(intent);

    }
}
