/*
 * Handles a tap in the batsman list that PlayerListLoader wires up by hiding the PlayerList
 * toolbar and passing the tapped position to PlayerList.selectPlayer.
 */
package app.selection;

import android.view.View;

import app.team.captain.SelectablePlayerAdapter;
import app.team.model.Player;

import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class BatsmanPickListener implements SelectablePlayerAdapter.SelectionListener {
    public final PlayerListLoader loader;

    public BatsmanPickListener(PlayerListLoader playerListLoader) {
        loader = playerListLoader;
    }

    @Override
    public void onPlayerSelected(View view, Player data, int position) {
        PlayerList.getBatsmanAdapter(loader.playerList).selected.size();
        PlayerList.getToolbar(loader.playerList).setVisibility(View.GONE);
        // Code 1 belongs to this list; the bowler, allrounder and wicket keeper listeners pass 2,
        // 3 and 4.
        PlayerList.selectPlayer(loader.playerList, position, 1);
    }
}
