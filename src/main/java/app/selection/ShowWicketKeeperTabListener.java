/*
 * Switches PlayerList to the wicket keeper tab by showing only that scroll view and colouring only
 * its button.
 */
package app.selection;

import android.view.View;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

public class ShowWicketKeeperTabListener implements View.OnClickListener {
    public final PlayerList playerList;

    public ShowWicketKeeperTabListener(PlayerList activity) {
        playerList = activity;
    }

    @Override
    public void onClick(View v) {
        playerList.batsmanScroll.setVisibility(View.INVISIBLE);
        playerList.bowlerScroll.setVisibility(View.INVISIBLE);
        playerList.allrounderScroll.setVisibility(View.INVISIBLE);
        playerList.wicketKeeperScroll.setVisibility(View.VISIBLE);
        playerList.wicketKeeperButton.setBackgroundColor(playerList.getResources().getColor(R.color.toolbar_pick_team));
        // setBackgroundResource(0) removes the background from the other three buttons, which
        // undoes the highlight set by whichever tab was shown before.
        playerList.batsmanButton.setBackgroundResource(0);
        playerList.allrounderButton.setBackgroundResource(0);
        playerList.bowlerButton.setBackgroundResource(0);
    }
}
