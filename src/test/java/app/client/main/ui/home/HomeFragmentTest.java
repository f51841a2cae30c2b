/*
 * Robolectric test of the Home tab. It saves a logged-in user in the "user" preferences, starts
 * HomeActivity and waits for the fixture list to show four rows. It then taps the second row and
 * checks the intent that opens GartaTix and its five extras.
 */
package app.client.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;
import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.StandIns;

/**
 * The Home tab of HomeActivity lists the daily-contest fixtures; a row opens GartaTix.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void fixtureRowOpensDailyContest() {
        // commit rather than apply writes the login synchronously, so the values are stored before
        // the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "1").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The Home tab is taken to be the first fragment the manager holds.
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        // The rows appear only after this wait, so waiting for four children keeps getChildAt(1)
        // from reading an unfilled list.
        StandIns.waitUntil(() -> fragment.matchListView.getChildCount() == 4);

        ListView list = fragment.matchListView;
        TextView teams = list.getChildAt(1).findViewById(R.id.teams);
        assertEquals("Sylhet Strikers Vs Khulna Knights", teams.getText().toString());
        list.getChildAt(1).performClick();

        // Robolectric records the started intent here instead of launching GartaTix.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GartaTix.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("match_id"));
        assertEquals("2024-05-03 19:30", intent.getStringExtra("match_date"));
        assertEquals("Sylhet Strikers", intent.getStringExtra("team1"));
        assertEquals("Khulna Knights", intent.getStringExtra("team2"));
        assertEquals("0", intent.getStringExtra("completed"));
    }
}
