/*
 * Handles a tap in the wicket keeper list that PlayerListLoader wires up by hiding the PlayerList
 * toolbar and passing the tapped position to PlayerList.selectPlayer.
 */
package app.selection;

import android.view.View;

import app.team.captain.SelectablePlayerAdapter;
import app.team.model.Player;

import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class WicketKeeperPickListener implements SelectablePlayerAdapter.SelectionListener {
    public final PlayerListLoader loader;

    public WicketKeeperPickListener(PlayerListLoader playerListLoader) {
        loader = playerListLoader;
    }

    @Override
    public void onPlayerSelected(View view, Player data, int position) {
        PlayerList.getWicketKeeperAdapter(loader.playerList).selected.size();
        PlayerList.getToolbar(loader.playerList).setVisibility(View.GONE);
        // Code 4 belongs to this list; the batsman, bowler and allrounder listeners pass 1, 2 and
        // 3.
        PlayerList.selectPlayer(loader.playerList, position, 4);
    }
}
