/*
 * Makes the batsman list the only visible one of the four scroll views on PlayerList and
 * highlights its button. The bowler, allrounder and wicket keeper buttons lose their backgrounds,
 * and the three sibling listeners do the same for their own tabs.
 */
package app.selection;

import android.view.View;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class ShowBatsmanTabListener implements View.OnClickListener {
    public final PlayerList playerList;

    public ShowBatsmanTabListener(PlayerList activity) {
        playerList = activity;
    }

    @Override
    public void onClick(View v) {
        playerList.batsmanScroll.setVisibility(View.VISIBLE);
        playerList.bowlerScroll.setVisibility(View.INVISIBLE);
        playerList.allrounderScroll.setVisibility(View.INVISIBLE);
        playerList.wicketKeeperScroll.setVisibility(View.INVISIBLE);
        playerList.batsmanButton.setBackgroundColor(playerList.getResources().getColor(R.color.toolbar_pick_team));
        playerList.bowlerButton.setBackgroundResource(0);
        playerList.allrounderButton.setBackgroundResource(0);
        playerList.wicketKeeperButton.setBackgroundResource(0);
    }
}
