/*
 * Opens SelectedPlayerList with four role lists and the match id as extras, and user "1" in the
 * "user" preferences. The tests tap the captain and vice-captain buttons in the rows and press
 * confirm. The first test reads the stored team back from the server; the second walks the toasts
 * that enforce the captain rules; the third stops the server before submitting. A button counts as
 * chosen when its background is the red_500 color.
 */
package co.dranezo.zubrein.fcm.Upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;
import app.team.model.Player;

import co.dranezo.zubrein.fcm.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import support.StandIns;

/** Captain, vice-captain and submitting the eleven that PlayerList hands over for match 3. */
@RunWith(RobolectricTestRunner.class)
public class SelectedPlayerListTest {
    @Rule
    public StandIns standIns = new StandIns();

    SelectedPlayerList screen;

    @Before
    public void open() {
        // The team read back in the first test is fetched for this same user id.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("user_id", "1").commit();
        // Rows follow the order of the extras: batsmen, then bowlers, all-rounders and the keeper.
        // The stored statuses below show row 0 is 102 and row 10 is 309.
        Intent intent = new Intent().putExtra("match_id", "3")
                .putExtra("batsman", players("102", "103", "302", "303"))
                .putExtra("bowler", players("105", "106", "305", "306"))
                .putExtra("allrounder", players("108", "308"))
                .putExtra("wicketkeeper", players("309"));
        screen = Robolectric.buildActivity(SelectedPlayerList.class, intent).setup().get();
    }

    @Test
    public void submitsTheElevenWithCaptainAndViceCaptain() throws Exception {
        // 4 + 4 + 2 + 1 = 11 rows.
        assertEquals(11, screen.playerRecycler.getAdapter().getItemCount());
        tap(0, R.id.cap);
        tap(10, R.id.vice_cap);
        screen.confirmText.performClick();
        // Finishing is the success signal; the toast is checked only after it.
        StandIns.waitUntil(() -> screen.isFinishing());
        assertEquals("team submitted", ShadowToast.getTextOfLatestToast());

        // The server now holds the team: status "1" captain, "2" vice-captain.
        List<Player> team = ApiClient.getClient().create(ApiService.class).getMyTeam("1", "3").execute().body();
        StringBuilder held = new StringBuilder();
        for (Player p : team) held.append(p.id).append(":").append(p.status).append(" ");
        // The chosen captain, row 0, comes back as status 1, the vice-captain, row 10, as status
        // 2, and every other player as 0.
        assertEquals("102:1 103:0 302:0 303:0 105:0 106:0 305:0 306:0 108:0 308:0 309:2 ", held.toString());
    }

    @Test
    public void captainAndViceCaptainTogglesFollowTheirRules() {
        // Confirming with neither role chosen is refused.
        screen.confirmText.performClick();
        assertEquals("PLease select a captain or vice captain first.", ShadowToast.getTextOfLatestToast());
        tap(0, R.id.cap);
        assertTrue(red(0, R.id.cap));
        // While one captain is set, another row cannot take the role, and its button stays
        // uncolored.
        tap(1, R.id.cap);
        assertEquals("You have already selected a captain. Please unselect your captain first.", ShadowToast.getTextOfLatestToast());
        assertFalse(red(1, R.id.cap));
        // A player who is captain cannot also be vice-captain.
        tap(0, R.id.vice_cap);
        assertEquals("Already this player is selected as captain.Please unselect your captain first.", ShadowToast.getTextOfLatestToast());
        // With only a captain chosen, confirm is still refused.
        screen.confirmText.performClick();
        assertEquals("PLease select a captain or vice captain first.", ShadowToast.getTextOfLatestToast());
        tap(1, R.id.vice_cap);
        assertTrue(red(1, R.id.vice_cap));
        tap(2, R.id.vice_cap);
        assertEquals("You have already selected a vice captain. Please unselect your vice captain first.", ShadowToast.getTextOfLatestToast());
        // A second tap clears the captain; the vice-captain's row still cannot become captain.
        tap(0, R.id.cap);
        assertFalse(red(0, R.id.cap));
        // A player who is vice-captain cannot become captain until that role is cleared.
        tap(1, R.id.cap);
        assertEquals("Already this player is selected as vice captain.Please unselect your vice captain first.", ShadowToast.getTextOfLatestToast());
        tap(1, R.id.vice_cap);
        assertFalse(red(1, R.id.vice_cap));
        tap(1, R.id.cap);
        assertTrue(red(1, R.id.cap));
        // None of the confirm presses succeeded, so the screen is still open.
        assertFalse(screen.isFinishing());
        // Scrolled away and back, each highlight stays with its own row.
        tap(10, R.id.vice_cap);
        for (int row = 0; row < 10; row++) assertFalse(red(row, R.id.vice_cap));
        assertTrue(red(10, R.id.vice_cap));
        assertTrue(red(1, R.id.cap));
    }

    @Test
    public void failedSubmitClosesItsDialog() {
        tap(0, R.id.cap);
        tap(10, R.id.vice_cap);
        // Stopping the server makes the submit request fail after the confirm tap.
        standIns.server.stop();
        screen.confirmText.performClick();
        StandIns.waitUntil(() -> "no internet".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown for the submit is dismissed on failure, and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    void tap(int row, int id) {
        view(row, id).performClick();
    }

    boolean red(int row, int id) {
        // The cast requires a ColorDrawable background; the color is compared with the screen's
        // own red_500 resource.
        return ((ColorDrawable) view(row, id).getBackground()).getColor() == screen.getResources().getColor(R.color.red_500);
    }

    /** The row's view, scrolled into sight first. */
    View view(int row, int id) {
        RecyclerView list = screen.playerRecycler;
        list.scrollToPosition(row);
        // scrollToPosition only requests the scroll; the holder exists only after a layout pass,
        // hence the wait.
        StandIns.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    static ArrayList<Player> players(String... ids) {
        ArrayList<Player> list = new ArrayList<>();
        // Only the id varies. Each name is "Player " plus the id, and the other constructor values
        // are the same for every player.
        for (String id : ids) list.add(new Player(id, "Player " + id, "8", "", "0", ""));
        return list;
    }
}
