/*
 * Drives the My matches tab end to end. It signs a user in through the "user" shared preferences
 * and launches HomeActivity with the "fragment" extra that puts MyMatchesFragment on screen. It
 * then waits for that fragment's list to fill, clicks a row, and starts MyTeam from the intent the
 * click produced. Each step reads state left by the one before, so the order is fixed: preferences
 * before HomeActivity, rows before the click, and the captured intent before MyTeam.
 */
package app.client.main.ui.matches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.MyTeam.MyTeam;
import co.dranezo.zubrein.fcm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.StandIns;

/**
 * The My matches tab lists the user's matches; a row opens MyTeam, which shows the saved team
 * with its points and, while the match has not started, the Edit team button.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMatchesFragmentTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void rowOpensMyTeamWithTheSavedTeam() {
        // commit() rather than apply() writes synchronously, so HomeActivity already sees login
        // "yes" and user_id "2" when setup() runs on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "2").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fragment", 3)).setup().get();
        // A one-element array, because the lambda below may only capture effectively final locals
        // and still has to hand the found ListView back out.
        ListView[] list = new ListView[1];
        StandIns.waitUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyMatchesFragment) list[0] = ((MyMatchesFragment) f).matchListView;
            }
            // Both checks are needed: the fragment can exist before its list view is set, and the
            // rows appear only after the load completes, two for this user.
            return list[0] != null && list[0].getChildCount() == 2;
        });
        assertEquals("Dhaka Dynamos Vs Chattogram Chargers", teams(list[0].getChildAt(0)));
        assertEquals("Dhaka Dynamos Vs Sylhet Strikers", teams(list[0].getChildAt(1)));

        // Clicking the second row starts MyTeam with that row's match id, "3", which is then
        // reused to build MyTeam itself.
        list[0].getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyTeam.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("match_id"));

        MyTeam team = Robolectric.buildActivity(MyTeam.class, next).setup().get();
        StandIns.waitUntil(() -> team.viceCaptainName.getText().length() > 0
                && team.editTeamButton.getVisibility() == View.VISIBLE);
        assertEquals("Dhaka Dynamos Vs Sylhet Strikers", team.matchTitle.getText().toString());
        assertEquals("Mahin Chowdhury", team.keeperName.getText().toString());
        assertEquals("Jamil Ahsan", team.bowlerName.getText().toString());
        assertEquals("Nayeem Rahman (vc)", team.viceCaptainName.getText().toString());
        assertEquals("0", team.keeperPoints.getText().toString());
    }

    private static String teams(View row) {
        return ((TextView) row.findViewById(R.id.teams)).getText().toString();
    }
}
