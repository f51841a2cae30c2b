/*
 * Handles a tap in the bowler list that PlayerListLoader wires up by hiding the PlayerList toolbar
 * and passing the tapped position to PlayerList.selectPlayer.
 */
package app.selection;

import android.view.View;

import app.team.captain.SelectablePlayerAdapter;
import app.team.model.Player;

import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class BowlerPickListener implements SelectablePlayerAdapter.SelectionListener {
    public final PlayerListLoader loader;

    public BowlerPickListener(PlayerListLoader playerListLoader) {
        loader = playerListLoader;
    }

    @Override
    public void onPlayerSelected(View view, Player data, int position) {
        PlayerList.getBowlerAdapter(loader.playerList).selected.size();
        PlayerList.getToolbar(loader.playerList).setVisibility(View.GONE);
        // Code 2 belongs to this list; the batsman, allrounder and wicket keeper listeners pass 1,
        // 3 and 4.
        PlayerList.selectPlayer(loader.playerList, position, 2);
    }
}
