/*
 * Checks the Leagues tab of HomeActivity. leagueList signs a user in and waits until the outer
 * RecyclerView has bound position 3, and body reaches the nested list in position 1. The first
 * test follows the header, a private league and a global league, checking the intent each click
 * starts. The second destroys the activity before feeding a LeagueCallback a failure and a reply,
 * and expects no toast.
 */
package app.league.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.league.CreateJoinLeague;
import co.dranezo.zubrein.fcm.league.GlobalLeagueLandingActivity;
import co.dranezo.zubrein.fcm.league.LeagueParticipants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import java.io.IOException;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LeagueFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Opens the Leagues tab (HomeActivity tab 2) for the user and waits for the league list. */
    public static RecyclerView leagueList(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", userId).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fragment", 2)).setup().get();
        // findFirst().get() throws NoSuchElementException when no LeagueFragment is attached, so a
        // wrong tab fails here at once instead of timing out in the wait.
        LeagueFragment fragment = (LeagueFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeagueFragment).findFirst().get();
        // Position 3 is the deepest row the tests read; findViewHolderForAdapterPosition returns
        // null until the adapter is set and that position is laid out.
        StandIns.waitUntil(() -> fragment.recyclerView.getAdapter() != null
                && fragment.recyclerView.findViewHolderForAdapterPosition(3) != null);
        return fragment.recyclerView;
    }

    /** The private leagues' row. */
    public static RecyclerView body(RecyclerView list) {
        // Positions 1 and 3 both hold an inner list with the id recyclerViewG, so the position
        // alone picks the private one.
        return list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerViewG);
    }

    /**
     * The header opens CreateJoinLeague; below it the user's private leagues, a row opening
     * LeagueParticipants; under the global header the global leagues, a row opening the landing page.
     */
    @Test
    public void leaguesTabListsPrivateLeaguesAndOpensThem() {
        RecyclerView list = leagueList("2");
        HomeActivity home = (HomeActivity) list.getContext();

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head).performClick();
        assertEquals(CreateJoinLeague.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView body = body(list);
        // User 2 is in one private league, and its row's click must carry that league's code and
        // name as extras.
        assertEquals(1, body.getAdapter().getItemCount());
        assertEquals("Office Friends", ((TextView) body.getChildAt(0).findViewById(R.id.league_name)).getText().toString());
        assertEquals("2", ((TextView) body.getChildAt(0).findViewById(R.id.pos)).getText().toString());
        body.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(LeagueParticipants.class.getName(), open.getComponent().getClassName());
        assertEquals("PL1001", open.getStringExtra("league_code"));
        assertEquals("Office Friends", open.getStringExtra("league_name"));

        RecyclerView global = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recyclerViewG);
        // The global inner list can fill after the outer list, so its two rows are awaited before
        // they are read.
        StandIns.waitUntil(() -> global.getChildCount() == 2);
        assertEquals("Bangla Premier Global League",
                ((TextView) global.getChildAt(0).findViewById(R.id.league_name)).getText().toString());
        global.getChildAt(1).performClick();
        open = shadowOf(home).getNextStartedActivity();
        assertEquals(GlobalLeagueLandingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("G2", open.getStringExtra("league_id"));
    }

    /** A reply that comes after the user left the screen is dropped. */
    @Test
    public void replyAfterLeavingIsDropped() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fragment", 2)).setup();
        LeagueFragment fragment = (LeagueFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeagueFragment).findFirst().get();
        // The activity is torn down first, so both callbacks below arrive for a fragment that has
        // already left the screen.
        controller.pause().stop().destroy();
        new LeagueCallback(fragment).onFailure(null, new IOException("timeout"));
        // Response.success(null) is a successful reply with a null body; the Call argument is null
        // because the callback is invoked directly.
        new LeagueCallback(fragment).onResponse(null, Response.success(null));
        // getLatestToast() is null only if no toast was shown during the test, which shows that
        // neither the failure nor the reply reached the UI.
        assertNull(ShadowToast.getLatestToast());
    }
}
