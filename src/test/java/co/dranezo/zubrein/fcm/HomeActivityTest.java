/*
 * Drives the home screen through its tab bar, drawer and Back handling in one signed-in session.
 * The "fragment" extra picks the opening tab. Each selected tab sets both the tab bar's two-colour
 * gradient and the toolbar colour, so the test checks both after the start and again after a
 * change. It then waits for the pager's first two fragments to load matches and opens a drawer
 * page. It ends with the two-press exit.
 */
package co.dranezo.zubrein.fcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import androidx.viewpager.widget.ViewPager;

import app.client.main.ui.home.HomeFragment;
import app.client.main.ui.pager.LeaguePagerAdapter;
import app.selection.PickTeamFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Starts on the "fragment" tab with its colours, recolours on a change, drawer, Back twice. */
    @Test
    public void tabsColoursDrawerAndBackTwice() {
        // The session is written with commit, not apply, so the values are on disk before the
        // activity reads them in setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "1").commit();
        // The fragment extra 2 is expected to select the third tab ("Leagues") rather than the
        // first.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment", 2))
                .setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        String[] titles = {"Home", "Upcoming", "Leagues", "My matches"};
        for (int i = 0; i < 4; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        assertEquals(2, tabs.getSelectedTabPosition());
        // getColors returns the gradient's colours in order, so the start and end colours must
        // both match and stay in that order.
        assertArrayEquals(new int[] {Color.parseColor("#6c94bf"), Color.parseColor("#b241b5")},
                ((GradientDrawable) tabs.getBackground()).getColors());
        assertEquals(home.getResources().getColor(R.color.toolbar_league),
                ((ColorDrawable) home.toolbar.getBackground()).getColor());

        // Selecting tab 1 must replace both the gradient and the toolbar colour; checking only one
        // would miss a half-applied change.
        tabs.getTabAt(1).select();
        assertArrayEquals(new int[] {Color.parseColor("#dcb466"), Color.parseColor("#efa06b")},
                ((GradientDrawable) tabs.getBackground()).getColors());
        assertEquals(home.getResources().getColor(R.color.toolbar_pick_team),
                ((ColorDrawable) home.toolbar.getBackground()).getColor());
        // The tabs' fragments fill from the server inside this screen.
        LeaguePagerAdapter pages = (LeaguePagerAdapter) ((ViewPager) home.findViewById(R.id.container)).getAdapter();
        // The pager adapter keeps its fragments in a list by tab index. Index 0 is cast as the
        // home fragment and index 1 as the pick-team fragment, so the wait holds only once both
        // have matches.
        StandIns.waitUntil(() -> !((PickTeamFragment) pages.fragments.get(1)).matches.isEmpty()
                && !((HomeFragment) pages.fragments.get(0)).matches.isEmpty());

        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_faq, 0);
        // getNextStartedActivity takes the intent off the queue, so each drawer action is read
        // once, straight after it is performed.
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewShow.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.portal.example/app/asset/faq.html", page.getStringExtra("url"));

        // lastBackPressTime is static. It is zeroed so the first press below counts as a first
        // press and only warns, whatever an earlier run left in it.
        HomeActivity.lastBackPressTime = 0;
        home.onBackPressed();
        // After the first press the latest toast is the warning and the activity is still alive.
        // The second press, made at once, finishes it.
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
