package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class PlayerSlot5ClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList stats;
    public final List players;

    public PlayerSlot5ClickListener(GartaTixTeamDetails details, ArrayList stats, List players) {
        this.details = details;
        this.stats = stats;
        this.players = players;
    }

    @Override
    public void onClick(View v) {
        // Index 5 is fixed. Both lists need at least 6 entries, stats.get(5) must be a String and
        // players.get(5) a PlayerBreakdown, or the casts throw.
        details.showPlayerDialog((String)stats.get(5), (Player.PlayerBreakdown)players.get(5));
    }
}
