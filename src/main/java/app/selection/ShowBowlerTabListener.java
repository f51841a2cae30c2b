/*
 * Brings the bowler list forward on PlayerList by setting its scroll view to VISIBLE and the
 * others to INVISIBLE, and leaves only the bowler button coloured.
 */
package app.selection;

import android.view.View;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class ShowBowlerTabListener implements View.OnClickListener {
    public final PlayerList playerList;

    public ShowBowlerTabListener(PlayerList activity) {
        playerList = activity;
    }

    @Override
    public void onClick(View v) {
        playerList.batsmanScroll.setVisibility(View.INVISIBLE);
        playerList.bowlerScroll.setVisibility(View.VISIBLE);
        playerList.allrounderScroll.setVisibility(View.INVISIBLE);
        playerList.wicketKeeperScroll.setVisibility(View.INVISIBLE);
        // getResources().getColor resolves the actual colour value, because setBackgroundColor
        // takes a colour and not a resource id.
        playerList.bowlerButton.setBackgroundColor(playerList.getResources().getColor(R.color.toolbar_pick_team));
        playerList.batsmanButton.setBackgroundResource(0);
        playerList.allrounderButton.setBackgroundResource(0);
        playerList.wicketKeeperButton.setBackgroundResource(0);
    }
}
