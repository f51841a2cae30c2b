package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class SixthPlayerClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList playerNames;
    public final List breakdowns;

    public SixthPlayerClickListener(GartaTixTeamDetails details, ArrayList playerNames, List breakdowns) {
        this.details = details;
        this.playerNames = playerNames;
        this.breakdowns = breakdowns;
    }

    @Override
    public void onClick(View v) {
        // Index 5 is fixed. Both lists need at least 6 entries, playerNames.get(5) must be a String and
        // breakdowns.get(5) a PlayerBreakdown, or the casts throw.
        details.showPlayerDialog((String)playerNames.get(5), (Player.PlayerBreakdown)breakdowns.get(5));
    }
}
