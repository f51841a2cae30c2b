package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class FirstPlayerClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList playerNames;
    public final List breakdowns;

    @Override
    public void onClick(View v) {
        // Shows the dialog for entry 0. breakdowns entries must be Player.PlayerBreakdown or the
        // cast throws, and an empty list throws IndexOutOfBoundsException.
        details.showPlayerDialog((String) playerNames.get(0), (Player.PlayerBreakdown) breakdowns.get(0));
    }

    public FirstPlayerClickListener(GartaTixTeamDetails details, ArrayList playerNames, List breakdowns) {
        this.details = details;
        this.playerNames = playerNames;
        this.breakdowns = breakdowns;
    }
}
