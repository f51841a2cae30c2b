package app.gartatix.team;

import android.view.View;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import java.util.ArrayList;
import java.util.List;

public class PlayerSlot9ClickListener implements View.OnClickListener {
    public final GartaTixTeamDetails details;
    public final ArrayList stats;
    public final List players;

    public PlayerSlot9ClickListener(GartaTixTeamDetails details, ArrayList stats, List players) {
        this.details = details;
        this.stats = stats;
        this.players = players;
    }

    @Override
    public void onClick(View v) {
        // Index 9 is fixed. Both lists need at least 10 entries, stats.get(9) must be a String and
        // players.get(9) a PlayerBreakdown, or the casts throw.
        details.showPlayerDialog((String)stats.get(9), (Player.PlayerBreakdown)players.get(9));
    }
}
