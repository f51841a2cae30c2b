/*
 * Hosts PickTeamFragment in a bare FragmentActivity, with only user_id set. It checks, in order,
 * the first load, a pull-to-refresh reload and a row click. Each step waits on the fragment's list
 * before reading it, because the loads finish after the calls that start them.
 */
package app.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Upcoming.PlayerList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import support.StandIns;

/** The Upcoming tab lists the fixtures open for picking; a pull reloads; a row opens PlayerList. */
@RunWith(RobolectricTestRunner.class)
public class PickTeamFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void listsFixturesReloadsOnPullAndOpensPlayerList() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("user_id", "1").commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PickTeamFragment fragment = new PickTeamFragment();
        // commitNow attaches the fragment synchronously, so its view and matchListView exist
        // before the wait polls them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Matches 3 and 4 have not started.
        StandIns.waitUntil(() -> fragment.matchListView.getChildCount() == 2);
        assertEquals("Dhaka Dynamos Vs Sylhet Strikers",
                ((TextView) fragment.matchListView.getChildAt(0).findViewById(R.id.teams)).getText().toString());
        assertEquals("2024-05-08 19:30",
                ((TextView) fragment.matchListView.getChildAt(1).findViewById(R.id.date)).getText().toString());

        // A pull reloads the list into a fresh adapter. Robolectric runs the spinner's animation
        // without the end callback that hands a pull to the layout's listener, so that callback's
        // call is made here.
        ListAdapter first = fragment.matchListView.getAdapter();
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.mySwipeRefreshLayout);
        // Turning refreshing on here lets the assertion after the reload show that the fragment
        // switched it off. The listener is SwipeRefreshLayout's private mListener, read by
        // reflection.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        StandIns.waitUntil(() -> fragment.matchListView.getAdapter() != first
                && fragment.matchListView.getChildCount() == 2);
        assertFalse(swipe.isRefreshing());

        fragment.matchListView.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerList.class.getName(), next.getComponent().getClassName());
        // The second row is match 4, and its two team names travel to PlayerList as extras.
        assertEquals("4", next.getStringExtra("match_id"));
        assertEquals("Chattogram Chargers", next.getStringExtra("team1"));
        assertEquals("Khulna Knights", next.getStringExtra("team2"));
    }
}
