package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class SeventhPlayerClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList playerNames;
    public final List breakdowns;

    public SeventhPlayerClickListener(GartaTixTeamDetails details, ArrayList playerNames, List breakdowns) {
        this.details = details;
        this.playerNames = playerNames;
        this.breakdowns = breakdowns;
    }

    @Override
    public void onClick(View v) {
        // Index 6 is fixed. Both lists need at least 7 entries, playerNames.get(6) must be a String and
        // breakdowns.get(6) a PlayerBreakdown, or the casts throw.
        details.showPlayerDialog((String)playerNames.get(6), (Player.PlayerBreakdown)breakdowns.get(6));
    }
}
