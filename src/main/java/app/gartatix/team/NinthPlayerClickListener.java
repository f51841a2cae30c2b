package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class NinthPlayerClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList playerNames;
    public final List breakdowns;

    public NinthPlayerClickListener(GartaTixTeamDetails details, ArrayList playerNames, List breakdowns) {
        this.details = details;
        this.playerNames = playerNames;
        this.breakdowns = breakdowns;
    }

    @Override
    public void onClick(View v) {
        // Index 8 is fixed. Both lists need at least 9 entries, playerNames.get(8) must be a String and
        // breakdowns.get(8) a PlayerBreakdown, or the casts throw.
        details.showPlayerDialog((String)playerNames.get(8), (Player.PlayerBreakdown)breakdowns.get(8));
    }
}
