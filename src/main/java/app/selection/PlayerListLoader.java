package app.selection;

import android.util.Log;
import android.widget.Toast;

import app.team.captain.AllrounderAdapter;
import app.team.captain.BatsmanAdapter;
import app.team.captain.BowlerAdapter;
import app.team.captain.SelectablePlayerAdapter;
import app.team.model.TeamSquad;

import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

import i.u;

/**
 * Builds one adapter per role from the squad and wires each one to its pick listener, which
 * reaches the screen through playerList.
 */
public class PlayerListLoader implements i.d_2<TeamSquad> {
    public final PlayerList playerList;

    public PlayerListLoader(PlayerList list) {
        playerList = list;
    }

    @Override
    public void a(i.b_2<TeamSquad> call, u<TeamSquad> response) {

        // When response.a() is false, only a toast is shown and existing adapters stay as they
        // are. When it is true, response.b is dereferenced without a null check.
        if (response.a()) {
            TeamSquad squad = response.b;
            Log.d("PlayerList", "onResponse: " + new d.e.d.p().a(squad));
            // All four setters run before any null check, so a missing role is stored as null and
            // its list keeps any earlier adapter.
            PlayerList.setBatsmanPlayers(playerList, squad.batsmen);
            PlayerList.setBowlerPlayers(playerList, squad.bowlers);
            PlayerList.setAllrounderPlayers(playerList, squad.allrounders);
            PlayerList.setWicketKeeperPlayers(playerList, squad.wicketKeepers);
            if (PlayerList.getBatsmanPlayers(playerList) != null) {
                // The batsman, bowler, allrounder and keeper adapters get listeners that pass role
                // codes 1, 2, 3 and 4 to selectPlayer.
                PlayerList.setBatsmanAdapter(playerList, new BatsmanAdapter(playerList, PlayerList.getBatsmanPlayers(playerList)));
                PlayerList.getBatsmanList(playerList).setAdapter(PlayerList.getBatsmanAdapter(playerList));
                PlayerList.getBatsmanAdapter(playerList).selectionListener = new BatsmanPickListener(this);
                PlayerList.getBatsmanAdapter(playerList).a.a();
            }
            if (PlayerList.getBowlerPlayers(playerList) != null) {
                PlayerList.setBowlerAdapter(playerList, new BowlerAdapter(playerList, PlayerList.getBowlerPlayers(playerList)));
                PlayerList.getBowlerList(playerList).setAdapter(PlayerList.getBowlerAdapter(playerList));
                PlayerList.getBowlerAdapter(playerList).selectionListener = new BowlerPickListener(this);
                PlayerList.getBowlerAdapter(playerList).a.a();
            }
            if (PlayerList.getAllrounderPlayers(playerList) != null) {
                PlayerList.setAllrounderAdapter(playerList, new AllrounderAdapter(playerList, PlayerList.getAllrounderPlayers(playerList)));
                PlayerList.getAllrounderList(playerList).setAdapter(PlayerList.getAllrounderAdapter(playerList));
                PlayerList.getAllrounderAdapter(playerList).selectionListener = new AllrounderPickListener(this);
                PlayerList.getAllrounderAdapter(playerList).a.a();
            }
            if (PlayerList.getWicketKeeperPlayers(playerList) != null) {
                PlayerList.setWicketKeeperAdapter(playerList, new SelectablePlayerAdapter(playerList, PlayerList.getWicketKeeperPlayers(playerList)));
                PlayerList.getWicketKeeperList(playerList).setAdapter(PlayerList.getWicketKeeperAdapter(playerList));
                PlayerList.getWicketKeeperAdapter(playerList).selectionListener = new WicketKeeperPickListener(this);
                PlayerList.getWicketKeeperAdapter(playerList).a.a();
            }
        } else {
            Toast.makeText(playerList, "Server error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(i.b_2<TeamSquad> call, Throwable t) {
        Toast.makeText(playerList, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
