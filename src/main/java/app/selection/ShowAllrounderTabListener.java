/*
 * Shows the allrounder list on the PlayerList screen and hides the other three. It then colours
 * the allrounder button with toolbar_pick_team and clears the other buttons' backgrounds, so only
 * one tab looks selected.
 */
package app.selection;

import android.view.View;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class ShowAllrounderTabListener implements View.OnClickListener {
    public final PlayerList playerList;

    public ShowAllrounderTabListener(PlayerList activity) {
        playerList = activity;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE keeps each hidden list's space in the layout.
        playerList.batsmanScroll.setVisibility(View.INVISIBLE);
        playerList.bowlerScroll.setVisibility(View.INVISIBLE);
        playerList.allrounderScroll.setVisibility(View.VISIBLE);
        playerList.wicketKeeperScroll.setVisibility(View.INVISIBLE);
        playerList.allrounderButton.setBackgroundColor(playerList.getResources().getColor(R.color.toolbar_pick_team));
        playerList.batsmanButton.setBackgroundResource(0);
        playerList.bowlerButton.setBackgroundResource(0);
        playerList.wicketKeeperButton.setBackgroundResource(0);
    }
}
