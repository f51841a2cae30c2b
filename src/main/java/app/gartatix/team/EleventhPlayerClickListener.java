/*
 * Opens the player dialog for the name and breakdown at index 10 when a view is clicked. Both
 * lists are held by reference and read at click time, not when the listener is built.
 */
package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class EleventhPlayerClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList playerNames;
    public final List breakdowns;

    @Override
    public void onClick(View v) {
        // Both lists need at least eleven entries, or get throws IndexOutOfBoundsException.
        details.showPlayerDialog((String) playerNames.get(10), (Player.PlayerBreakdown) breakdowns.get(10));
    }

    public EleventhPlayerClickListener(GartaTixTeamDetails details, ArrayList playerNames, List breakdowns) {
        this.details = details;
        this.playerNames = playerNames;
        this.breakdowns = breakdowns;
    }
}
