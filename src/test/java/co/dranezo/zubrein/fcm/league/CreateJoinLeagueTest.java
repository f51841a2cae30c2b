/*
 * Drives CreateJoinLeague's two pager tabs. The create fragment sends a league name and reveals
 * the league's code. The join fragment sends codes and shows each server answer in an alert
 * dialog. The Leagues list for the same user, built through LeagueFragmentTest's helpers, must
 * then show the joined league and the created one. User "1" is stored before the activity is
 * built.
 */
package co.dranezo.zubrein.fcm.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.client.main.ui.pager.LeaguePagerAdapter;
import app.league.ui.CreateLeagueFragment;
import app.league.ui.JoinLeagueFragment;
import app.league.ui.LeagueFragmentTest;

import co.dranezo.zubrein.fcm.R;

import com.google.android.material.tabs.TabLayout;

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

@RunWith(RobolectricTestRunner.class)
public class CreateJoinLeagueTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Taps the join button and waits for the message dialog JoinLeagueCallback shows, then closes it. */
    static String join(JoinLeagueFragment join, String code) {
        join.leagueCodeInput.setText(code);
        join.confirmPrivateButton.performClick();
        Dialog[] shown = new Dialog[1];
        // Any earlier dialog stays the latest until a new one appears, so only a showing
        // AlertDialog ends the wait.
        StandIns.waitUntil(() -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && shown[0].isShowing());
        // The message is read before the positive button closes the dialog, so each call leaves no
        // alert open.
        String message = ((TextView) shown[0].findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) shown[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** Create a league and see its code, join by code (every server answer), premium; both then show in the Leagues tab. */
    @Test
    public void createAndJoinLeague() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_id", "1").commit();
        CreateJoinLeague screen = Robolectric.buildActivity(CreateJoinLeague.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("Create league", tabs.getTabAt(0).getText().toString());
        assertEquals("Join league", tabs.getTabAt(1).getText().toString());
        // The adapter's fragments list follows the tab order: 0 is create and 1 is join.
        LeaguePagerAdapter pages = (LeaguePagerAdapter) ((ViewPager) screen.findViewById(R.id.container)).getAdapter();
        CreateLeagueFragment create = (CreateLeagueFragment) pages.fragments.get(0);
        JoinLeagueFragment join = (JoinLeagueFragment) pages.fragments.get(1);

        create.confirmButton.performClick();
        // An empty name is refused locally with a toast.
        assertEquals("Field must not empty", ShadowToast.getTextOfLatestToast());
        create.leagueNameInput.setText("Cricket Buddies");
        create.confirmButton.performClick();
        // On success the name form is hidden and the code section shown; the wait watches for the
        // swap.
        StandIns.waitUntil(() -> create.codeSection.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, create.createSection.getVisibility());
        // The code comes from the server's answer and is shown together with the name.
        assertEquals("League name : Cricket Buddies\nleague code : PL1002", create.leagueCodeText.getText().toString());

        // Clearing toasts makes sure the "Working..." text below comes from this click.
        ShadowToast.reset();
        join.joinPremiumButton.performClick();
        assertEquals("Working...", ShadowToast.getTextOfLatestToast());
        join.joinPrivateButton.performClick();
        // Join-private only reveals the code field; nothing is sent until confirm.
        assertEquals(View.VISIBLE, join.privateCodeSection.getVisibility());
        join.confirmPrivateButton.performClick();
        assertEquals("Field must not empty", ShadowToast.getTextOfLatestToast());
        // The same code twice: the first join succeeds, the second is told the user is already a
        // member; an unknown code is reported as not found.
        assertEquals("You have successfully joined the league.", join(join, "PL1001"));
        assertEquals("You have already joined on this league.", join(join, "PL1001"));
        assertEquals("No league found. Please check your code.", join(join, "XYZ9"));

        // The create tab's exit button finishes the whole activity.
        create.exitButton.performClick();
        assertTrue(screen.isFinishing());

        // The list is built for user "1", the same user who created and joined.
        RecyclerView body = LeagueFragmentTest.body(LeagueFragmentTest.leagueList("1"));
        StandIns.waitUntil(() -> body.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            names.add(((TextView) body.getChildAt(i).findViewById(R.id.league_name)).getText().toString());
        }
        // The joined league is listed first and the created league second.
        assertEquals(List.of("Office Friends", "Cricket Buddies"), names);
    }
}
