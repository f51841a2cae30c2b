package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class PlayerSlot7ClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList stats;
    public final List players;

    public PlayerSlot7ClickListener(GartaTixTeamDetails details, ArrayList stats, List players) {
        this.details = details;
        this.stats = stats;
        this.players = players;
    }

    @Override
    public void onClick(View v) {
        // Index 7 is fixed. Both lists need at least 8 entries, stats.get(7) must be a String and
        // players.get(7) a PlayerBreakdown, or the casts throw.
        details.showPlayerDialog((String)stats.get(7), (Player.PlayerBreakdown)players.get(7));
    }
}
