/*
 * Opens PlayerList for match 3 and taps rows across the four role tabs, checking the credit left
 * in the action-mode title, the per-role counts and the selection marks. The tests also cover the
 * refusal toasts for role caps, the credit limit and submit rules. Taps go through helpers that
 * click the tab button, click the row, and idle the main looper after every row. Credit starts at
 * 100: for example, batsmen at positions 2, 5, 1 and 4 cost 7.5 + 8 + 9 + 9 = 33.5.
 */
package co.dranezo.zubrein.fcm.Upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import support.StandIns;

/**
 * Picking eleven for match 3. Its squad in list order: batsmen 10, 9, 7.5, 9.5, 9, 8;
 * bowlers 9.5, 8, 7, 9.5, 8.5, 7; all-rounders 10.5, 8.5, 10.5, 8; keepers 9, 9.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerListTest {
    /**
     * Tab numbers are 1-based; tap() and list() index their arrays with tab - 1.
     */
    static final int BAT = 1, BOWL = 2, ALL = 3, KEEP = 4;

    @Rule
    public StandIns standIns = new StandIns();

    PlayerList screen;

    @Before
    public void open() {
        Intent intent = new Intent().putExtra("match_id", "3")
                .putExtra("team1", "Dhaka Dynamos").putExtra("team2", "Sylhet Strikers");
        screen = Robolectric.buildActivity(PlayerList.class, intent).setup().get();
        // Setup waits until the keeper adapter exists and both keeper rows are laid out before any
        // test taps.
        StandIns.waitUntil(() -> screen.wicketKeeperAdapter != null && list(KEEP).getChildCount() == 2);
    }

    @Test
    public void picksInEachTabAndOpensSelectedPlayerList() {
        // A tap in each tab selects, a second tap deselects and refunds.
        tap(BAT, 0);
        // 100 - 10 for the first batsman.
        assertEquals("Credit left : 90.0", screen.actionMode.getTitle());
        tap(BOWL, 0);
        tap(ALL, 0);
        tap(KEEP, 0);
        // 90 - 9.5 (bowler) - 10.5 (all-rounder) - 9 (keeper) = 61.
        assertEquals("Credit left : 61.0", screen.actionMode.getTitle());
        assertEquals(View.VISIBLE, row(KEEP, 0).findViewById(R.id.lyt_checked).getVisibility());
        assertEquals("1", screen.allrounderCountView.getText().toString());
        tap(BAT, 0);
        tap(BOWL, 0);
        tap(ALL, 0);
        // Deselecting refunds 10 + 9.5 + 10.5, so 61 becomes 91; only the keeper's 9 is still
        // spent.
        assertEquals("Credit left : 91.0", screen.actionMode.getTitle());
        assertEquals(View.GONE, row(ALL, 0).findViewById(R.id.lyt_checked).getVisibility());
        assertEquals(View.GONE, screen.allrounderPopup.getVisibility());
        tap(KEEP, 0);
        // Deselecting the last pick ends the action mode and clears the field, and the toolbar
        // returns.
        assertNull(screen.actionMode);
        assertEquals(View.VISIBLE, screen.toolbar.getVisibility());

        // 4 batsmen, 4 bowlers, 2 all-rounders, 1 keeper: 89.5 spent.
        tap(BAT, 2, 5, 1, 4);
        tap(BOWL, 1, 2, 4, 5);
        tap(ALL, 1, 3);
        tap(KEEP, 1);
        // 33.5 for the batsmen, plus 8 + 7 + 8.5 + 7 for the bowlers, plus 8.5 + 8 for the
        // all-rounders, plus 9 for the keeper, comes to 89.5 spent.
        assertEquals("Credit left : 10.5", screen.actionMode.getTitle());
        submit();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectedPlayerList.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("match_id"));
        // Each role's picks arrive as a separate Serializable list under its own extra key.
        assertEquals("[102, 103, 302, 303]", ids(next, "batsman"));
        assertEquals("[105, 106, 305, 306]", ids(next, "bowler"));
        assertEquals("[108, 308]", ids(next, "allrounder"));
        assertEquals("[309]", ids(next, "wicketkeeper"));
    }

    @Test
    public void refusesPicksPastTheCapsAndTheCredit() {
        // 8.5 + 8 + 10.5 = 27 for three all-rounders, leaving 73.
        tap(ALL, 1, 3, 0);
        tap(ALL, 2);
        assertEquals("You can't select more than 3 Allrounders", ShadowToast.getTextOfLatestToast());
        // The seed has two keepers per match; a third is added to the tab's list for the cap.
        screen.wicketKeeperPlayers.add(new Player("310", "Third Keeper", "7", "wicket_keeper", "0", ""));
        // Notifying the adapter lets the new row be laid out; the wait below checks for it before
        // tapping.
        screen.wicketKeeperAdapter.notifyDataSetChanged();
        StandIns.waitUntil(() -> list(KEEP).getChildCount() == 3);
        // The two keepers cost 18, leaving 55.
        tap(KEEP, 0, 1);
        tap(KEEP, 2);
        assertEquals("You can't select more than 2 wicket keeper", ShadowToast.getTextOfLatestToast());
        // Five bowlers cost 7 + 7 + 8 + 8.5 + 9.5 = 40, leaving 15. The sixth bowler's 9.5 would
        // fit, so his refusal comes from the cap alone.
        tap(BOWL, 2, 5, 1, 4, 0);
        tap(BOWL, 3);
        assertEquals("You cant select more than 5 bowlers", ShadowToast.getTextOfLatestToast());
        assertEquals("Credit left : 15.0", screen.actionMode.getTitle());
        // 7.5 fits, then 8 would make 100.5.
        tap(BAT, 2);
        // The batsman at 8 is refused because only 7.5 credit is left; the count stays at 1.
        tap(BAT, 5);
        assertEquals("Price limit exceed", ShadowToast.getTextOfLatestToast());
        assertEquals("Credit left : 7.5", screen.actionMode.getTitle());
        assertEquals("1", screen.batsmanCountView.getText().toString());
    }

    @Test
    public void submitRefusesWithoutAllrounderKeeperOrEleven() {
        // Submit checks for an all-rounder first, then a keeper, then the number of players, so
        // each tap here unlocks the next message.
        tap(BAT, 2);
        submit();
        assertEquals("You must select at least 1 all rounder.", ShadowToast.getTextOfLatestToast());
        tap(ALL, 3);
        submit();
        assertEquals("You must select atl east 1 wicket keeper.", ShadowToast.getTextOfLatestToast());
        tap(KEEP, 0);
        submit();
        assertEquals("You must select 11 players", ShadowToast.getTextOfLatestToast());
        // Twelve for exactly 100: the limit includes 100 itself.
        tap(BAT, 5, 1, 4, 3);
        tap(BOWL, 2, 5, 1, 4, 0);
        assertEquals("Credit left : 0.0", screen.actionMode.getTitle());
        // A sixth batsman is refused by his cap before his price is looked at.
        tap(BAT, 0);
        assertEquals("You can't select more than 5 batsman", ShadowToast.getTextOfLatestToast());
        // Twelve players are refused by submit, and no activity is started.
        submit();
        assertEquals("You can select only 11 players", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void closingSelectionClearsEveryTab() {
        tap(KEEP, 0);
        tap(BAT, 0, 1, 2, 3, 5);
        // Ending the action mode by hand clears the selections in every tab, not just the open
        // one.
        screen.actionMode.finish();
        assertEquals(0, screen.wicketKeeperAdapter.getSelectedItemCount());
        // row() reads the view holder directly, so the test first waits until row 4 has one.
        StandIns.waitUntil(() -> list(BAT).findViewHolderForAdapterPosition(4) != null);
        assertEquals(View.GONE, screen.batsmanPopup.getVisibility());
        // A fresh start: the batsman is taken, and he alone is counted and paid for.
        tap(BAT, 4);
        assertEquals("1", screen.batsmanCountView.getText().toString());
        // totalSelected counts picks across all tabs; after the clear it is just this one.
        assertEquals(1, screen.totalSelected);
        assertEquals("Credit left : 91.0", screen.actionMode.getTitle());
    }

    /** Opens the role's tab and taps the rows at the given positions. */
    void tap(int tab, int... positions) {
        View[] buttons = {screen.batsmanButton, screen.bowlerButton, screen.allrounderButton, screen.wicketKeeperButton};
        // Clicking the tab button first makes that role's list the one on screen.
        buttons[tab - 1].performClick();
        for (int position : positions) {
            row(tab, position).performClick();
            // Idling after each click lets posted work finish, so the title and counts are current
            // before the next tap or assertion.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    View row(int tab, int position) {
        // The row must be laid out: findViewHolderForAdapterPosition returns null for a position
        // with no bound holder.
        return list(tab).findViewHolderForAdapterPosition(position).itemView;
    }

    RecyclerView list(int tab) {
        return new RecyclerView[] {screen.batsmanList, screen.bowlerList, screen.allrounderList, screen.wicketKeeperList}[tab - 1];
    }

    /** The action mode's "Next" item, as its menu button runs it. */
    void submit() {
        // The "Next" item carries the id action_delete; 0 passes no flags.
        screen.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
    }

    @SuppressWarnings("unchecked")
    static String ids(Intent intent, String key) {
        StringBuilder ids = new StringBuilder();
        for (Player p : (List<Player>) intent.getSerializableExtra(key)) ids.append(ids.length() == 0 ? "" : ", ").append(p.id);
        return "[" + ids + "]";
    }
}
