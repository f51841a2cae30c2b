/*
 * Covers editing a saved team for one user and match. Each test first waits for the saved eleven
 * to be preselected, leaving 100 − 91.5 = 8.5 credits. Taps on role lists add or remove players
 * under the caps, and the action mode's title shows the credit left. Its action item opens the
 * confirm screen, whose confirm button submits the team. One test follows the edit round trip back
 * to MyTeam. The others check the limits, clearing the selection, and a submit that fails.
 */
package co.dranezo.zubrein.fcm.MyTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.StandIns;

/**
 * EditTeam preselects the saved team (user 2, match 3: 4 batsmen, 3 bowlers, 2 all-rounders,
 * 2 keepers, 91.5 credits) and edits it under the caps and 100 credits; Next opens
 * SelectedEditTeam, whose confirm submits, and MyTeam shows the edited team.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTeamTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Stores user 2 as signed in and returns the match-3 extras. The preselection depends on that
     * user's saved team for that match.
     */
    private static Intent matchThree() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "2").commit();
        return new Intent().putExtra("match_id", "3")
                .putExtra("team1", "Dhaka Dynamos").putExtra("team2", "Sylhet Strikers");
    }

    private static EditTeam preselected(Intent intent) {
        EditTeam edit = Robolectric.buildActivity(EditTeam.class, intent).setup().get();
        // selectedCount reaches 11 only after the saved team arrives from the server and is
        // applied, so the credit title is read after this wait.
        StandIns.waitUntil(() -> edit.selectedCount == 11);
        // The title reads 100 − 91.5 = 8.5, which confirms every saved player, and no other, was
        // counted.
        assertEquals("Credit left : 8.5", edit.actionMode.getTitle().toString());
        return edit;
    }

    /** Taps the squad row at this position of a role list (squad order: Dhaka's, then Sylhet's). */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void next(EditTeam edit) {
        // The action item with id action_delete is the Next step. It only opens the confirm screen
        // when exactly 11 players are chosen.
        edit.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
    }

    @Test
    public void editedTeamIsSubmittedAndShownInMyTeam() {
        ActivityController<MyTeam> controller = Robolectric.buildActivity(MyTeam.class, matchThree()).setup();
        MyTeam team = controller.get();
        // The Edit team button turns visible only after the server answers, so the click waits for
        // it.
        StandIns.waitUntil(() -> team.editTeamButton.getVisibility() == View.VISIBLE);
        team.editTeamButton.performClick();
        EditTeam edit = preselected(shadowOf(team).getNextStartedActivity());

        // Removing the 8-credit player gives 91.5 − 8 = 83.5 and ten players. The 9.5-credit
        // player then brings it to 93, leaving 7.0.
        tap(edit.batsmanList, 5); // Nasir Hossain (8) out
        tap(edit.batsmanList, 3); // Rashed Uddin (9.5) in
        assertEquals("Credit left : 7.0", edit.actionMode.getTitle().toString());
        next(edit);
        Intent chosen = shadowOf(edit).getNextStartedActivity();
        assertEquals(SelectedEditTeam.class.getName(), chosen.getComponent().getClassName());

        SelectedEditTeam selected = Robolectric.buildActivity(SelectedEditTeam.class, chosen).setup().get();
        // One row gets the captain mark and another the vice-captain mark; both are set before
        // confirm.
        selected.recyclerView.getChildAt(0).findViewById(R.id.cap).performClick();
        selected.recyclerView.getChildAt(1).findViewById(R.id.vice_cap).performClick();
        selected.confirmButton.performClick();
        StandIns.waitUntil(selected::isFinishing);
        assertEquals("team submitted", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming MyTeam makes it load the team again, so the edited team shows
        // without a new activity.
        controller.pause().resume();
        StandIns.waitUntil(() -> team.captainName.getText().toString().equals("Nayeem Rahman (c)"));
        assertEquals("Sabbir Khan (vc)", team.viceCaptainName.getText().toString());
        assertEquals("Rashed Uddin", team.player5Name.getText().toString());
    }

    @Test
    public void creditCapsAndElevenAreKept() {
        EditTeam edit = preselected(matchThree());

        // 91.5 + 10 = 101.5 is over 100, so the tap is refused with a toast and the count stays
        // 11.
        tap(edit.batsmanList, 0); // Arif Hossain (10): 101.5
        assertEquals("Price limit exceed", ShadowToast.getTextOfLatestToast());
        // Removing a 9-credit player leaves 82.5 credits and ten players, which Next refuses.
        tap(edit.batsmanList, 1); // Nayeem Rahman (9) out: 10 players
        next(edit);
        assertEquals("You must select 11 players", ShadowToast.getTextOfLatestToast());
        tap(edit.bowlerList, 2); // Faruk Sarkar (7): 89.5
        // 82.5 + 7 = 89.5, then + 10.5 = 100.0 exactly. It is accepted, so the credit limit lets
        // the total equal 100, and the count becomes 12.
        tap(edit.allrounderList, 0); // Imran Kabir (10.5): exactly 100, 12 players
        assertEquals("Credit left : 0.0", edit.actionMode.getTitle().toString());
        next(edit);
        // With twelve players Next is refused for the opposite reason. Both counts other than 11
        // fail, and no screen is started.
        assertEquals("You can select only 11 players", ShadowToast.getTextOfLatestToast());
        tap(edit.allrounderList, 2); // a fourth all-rounder
        // The team already holds three all-rounders, the two saved plus the one just added, so a
        // fourth is refused and selectedCount stays 12.
        assertEquals("You can't select more than 3 Allrounder", ShadowToast.getTextOfLatestToast());
        assertEquals(12, edit.selectedCount);
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void closingSelectionClearsEveryRole() {
        EditTeam edit = preselected(matchThree());
        // Finishing the action mode must clear every role's selection, and not only the list in
        // use; the keeper selector is checked as one that was never tapped.
        edit.actionMode.finish();
        assertEquals(0, edit.keeperSelector.getSelectedCount());
        // After the clear the list is rebound, so the test waits for its first row to have a view
        // holder before tapping it.
        StandIns.waitUntil(() -> edit.batsmanList.findViewHolderForAdapterPosition(0) != null);
        tap(edit.batsmanList, 0); // Arif Hossain (10), now alone
        assertEquals(1, edit.selectedCount);
        // One 10-credit player from an empty team leaves 100 − 10 = 90.0, so the credit sum was
        // reset along with the selection.
        assertEquals("Credit left : 90.0", edit.actionMode.getTitle().toString());
    }

    @Test
    public void failedSubmitClosesItsDialog() {
        EditTeam edit = preselected(matchThree());
        next(edit);
        SelectedEditTeam selected = Robolectric.buildActivity(SelectedEditTeam.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        selected.recyclerView.getChildAt(0).findViewById(R.id.cap).performClick();
        selected.recyclerView.getChildAt(1).findViewById(R.id.vice_cap).performClick();
        // Stopping the StandIns server before confirm makes the submit request fail.
        standIns.server.stop();
        selected.confirmButton.performClick();
        StandIns.waitUntil(() -> "no internet".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen shows "no internet" and the submit dialog must still be dismissed
        // rather than left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
