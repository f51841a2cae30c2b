/*
 * Drives three league screens through Robolectric against the game server that the StandIns rule
 * starts for each test. Each test builds a screen from an Intent carrying a league id and waits
 * for the server rows to be laid out. It then clicks rows or buttons and checks the next started
 * activity. The pull helper fires a refresh without a touch gesture, and a reload is recognised by
 * the adapter being replaced.
 */
package co.dranezo.zubrein.fcm.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;
import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class GlobalLeagueLandingActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Before
    public void signIn() {
        // Stores user id "1" as signed in before each test; commit() returns only once the write
        // is done, so the value is in place before any screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_id", "1").commit();
    }

    /** What a pull does: SwipeRefreshLayout hands the pull to its one refresh listener. */
    static void pull(Activity screen) throws Exception {
        // SwipeRefreshLayout keeps its listener in this private field, so it is read by reflection
        // and onRefresh() is called directly; if no field has this name, getDeclaredField throws
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.mySwipeRefreshLayout))).onRefresh();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Rules (text and link) before joining; Join, then the leaderboard, pull to refresh, a row to the member's matches. */
    @Test
    public void landingRulesJoinLeaderboard() throws Exception {
        GlobalLeagueLandingActivity screen = Robolectric.buildActivity(GlobalLeagueLandingActivity.class,
                new Intent().putExtra("league_id", "G2")).setup().get();
        RecyclerView rules = screen.rulesRecycler;
        StandIns.waitUntil(() -> rules.getChildCount() == 2);
        // The flipper's count of 2 is checked again after joining and after the pull, so neither
        // step may add views to it.
        assertEquals(View.VISIBLE, screen.joinButton.getVisibility());
        assertEquals(View.GONE, screen.leaderBoardBody.getVisibility());
        assertEquals(2, screen.flipperLayout.getChildCount());
        assertEquals("Only weekend matches count for this cup.", text(rules.getChildAt(0), R.id.text));
        // The first rule has no link, so its link view is GONE; the second rule's link starts an
        // ACTION_VIEW Intent.
        assertEquals(View.GONE, rules.getChildAt(0).findViewById(R.id.link).getVisibility());
        rules.getChildAt(1).findViewById(R.id.link).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.sports-league.example/app/champions-cup-rules.html", link.getDataString());

        screen.joinButton.performClick();
        RecyclerView board = screen.leaderBoardRecycler;
        // Joining is asynchronous, so this waits both for Join to hide and for two leaderboard
        // rows to appear.
        StandIns.waitUntil(() -> screen.joinButton.getVisibility() == View.GONE && board.getChildCount() == 2);
        assertEquals(View.VISIBLE, screen.leaderBoardBody.getVisibility());
        assertEquals(View.GONE, screen.rulesBody.getVisibility());
        assertEquals(2, screen.flipperLayout.getChildCount());

        // The old adapter is kept to compare by identity: the row count is already 2, so waiting
        // on the count alone would pass before the reload.
        RecyclerView.Adapter before = board.getAdapter();
        pull(screen);
        StandIns.waitUntil(() -> board.getAdapter() != before && board.getChildCount() == 2);
        assertEquals(2, screen.flipperLayout.getChildCount());

        // Leaderboard row order is not fixed, so Rahim Uddin's row is picked by name; if neither
        // row has that name, the next assertion fails.
        View rahim = text(board.getChildAt(0), R.id.name).equals("Rahim Uddin") ? board.getChildAt(0) : board.getChildAt(1);
        assertEquals("Rahim Uddin", text(rahim, R.id.name));
        rahim.performClick();
        Intent matches = shadowOf(screen).getNextStartedActivity();
        assertEquals(MatchListActivity.class.getName(), matches.getComponent().getClassName());
        // The match list receives member id "1" and the landing screen's league id "G2".
        assertEquals("1", matches.getStringExtra("id"));
        assertEquals("G2", matches.getStringExtra("league_id"));
    }

    /** MatchListActivity lists the member's league matches, refreshes on a pull, a row opens his team for that match. */
    @Test
    public void memberMatchList() throws Exception {
        MatchListActivity screen = Robolectric.buildActivity(MatchListActivity.class,
                new Intent().putExtra("id", "3").putExtra("league_id", "G2")).setup().get();
        ListView list = screen.matchListView;
        StandIns.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Dhaka Dynamos Vs Chattogram Chargers", text(list.getChildAt(0), R.id.teams));
        assertEquals("Sylhet Strikers Vs Khulna Knights", text(list.getChildAt(1), R.id.teams));

        Object before = list.getAdapter();
        pull(screen);
        StandIns.waitUntil(() -> list.getAdapter() != before && list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        Intent team = shadowOf(screen).getNextStartedActivity();
        assertEquals(GartaTixTeamDetails.class.getName(), team.getComponent().getClassName());
        // user_id is the "id" extra given to this screen, and match_id "2" is that of the clicked
        // second row.
        assertEquals("3", team.getStringExtra("user_id"));
        assertEquals("2", team.getStringExtra("match_id"));
    }

    /** GlobalLeagueActivity lists a league's standings; a row opens that member's TeamDetails. */
    @Test
    public void standings() {
        GlobalLeagueActivity screen = Robolectric.buildActivity(GlobalLeagueActivity.class,
                new Intent().putExtra("league_id", "G1")).setup().get();
        RecyclerView list = screen.participantsRecycler;
        StandIns.waitUntil(() -> list.getChildCount() == 2);
        // Either member may rank first, so the first row's name picks the expected user id: Rahim
        // Uddin gives "1", anyone else gives "2".
        assertEquals("1", text(list.getChildAt(0), R.id.pos));
        String first = text(list.getChildAt(0), R.id.name);
        list.getChildAt(0).performClick();
        Intent team = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeamDetails.class.getName(), team.getComponent().getClassName());
        assertEquals(first.equals("Rahim Uddin") ? "1" : "2", team.getStringExtra("user_id"));
    }
}
