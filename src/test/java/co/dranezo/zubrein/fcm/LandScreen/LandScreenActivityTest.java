/*
 * Exercises the signed-in landing screen from one activity instance. It covers the four tiles,
 * each drawer entry and its target, and Back with the drawer open. It then covers a local
 * "pushNotification" broadcast turned into a system notification, and logout. Logout clears the
 * stored session, signs out of FirebaseAuth and starts the login screen in a fresh task. The steps
 * share the prefs, the auth state and the activity's queue of started intents, so logout comes
 * last: it empties the prefs and finishes the activity.
 */
package co.dranezo.zubrein.fcm.LandScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;
import co.dranezo.zubrein.fcm.Profile.Contact_us;
import co.dranezo.zubrein.fcm.Profile.Profile;
import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.WebViewShow;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LandScreenActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Tiles, drawer items, Back with the drawer open, a push broadcast, logout. */
    @Test
    public void tilesDrawerPushAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "1").commit();
        // A signed-in FirebaseAuth user is set up before the activity starts, so the later logout
        // has a current user to sign out; the assertNull at the end relies on this.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-uid-rahim", null));
        LandScreenActivity land = Robolectric.buildActivity(LandScreenActivity.class).setup().get();

        // The tile order matches the fragment index sent to HomeActivity: the i-th tile must carry
        // extra i, so tile 0 opens tab 0 and tile 3 opens tab 3. The -1 default catches a missing
        // extra.
        int[] tiles = {R.id.livescore, R.id.pick_team, R.id.league, R.id.fixture};
        for (int i = 0; i < 4; i++) {
            land.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(land).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i, next.getIntExtra("fragment", -1));
        }

        NavigationView nav = land.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        assertEquals(Profile.class.getName(), shadowOf(land).getNextStartedActivity().getComponent().getClassName());
        // The two arrays are paired by index. Each menu id must open WebViewShow with the shared
        // base followed by its own path, so the five entries give five distinct pages.
        int[] pages = {R.id.nav_how_to_play, R.id.nav_point_system, R.id.nav_faq, R.id.nav_privacy, R.id.nav_terms_and_question};
        String[] urls = {"how_to_play/ab/index.html", "asset/point.html", "asset/faq.html", "asset/privacy.html",
                "asset/terms_and_condition.html"};
        for (int i = 0; i < pages.length; i++) {
            nav.getMenu().performIdentifierAction(pages[i], 0);
            Intent next = shadowOf(land).getNextStartedActivity();
            assertEquals(WebViewShow.class.getName(), next.getComponent().getClassName());
            assertEquals("http://www.sports-league.example/app/" + urls[i], next.getStringExtra("url"));
        }
        nav.getMenu().performIdentifierAction(R.id.nav_contact_us, 0);
        assertEquals(Contact_us.class.getName(), shadowOf(land).getNextStartedActivity().getComponent().getClassName());

        DrawerLayout drawer = land.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, Back must close the drawer rather than finish the screen; the
        // isFinishing check after the wait proves the activity stayed.
        land.onBackPressed();
        // No frames are drawn here, so the close animation is stepped by hand.
        StandIns.waitUntil(() -> {
            // computeScroll advances the drawer's settle animation one step each time the
            // condition is polled. Without it, isDrawerOpen would keep returning true here.
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.START);
        });
        assertFalse(land.isFinishing());

        // The broadcast goes through LocalBroadcastManager on the activity's context, so the
        // receiver registered by the running screen gets it. The message extra becomes the
        // notification's text.
        LocalBroadcastManager.getInstance(land).sendBroadcast(new Intent("pushNotification")
                .putExtra("title", "Match 3").putExtra("message", "Teams are open"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted after the broadcast is handled, so the list is read only once
        // it is non-empty; get(0) then takes the first one posted.
        StandIns.waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Teams are open", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Intent login = shadowOf(land).getNextStartedActivity();
        assertEquals(SocialLoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, so the login screen starts a fresh
        // task and no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // Logout must clear the auth user, empty every key in the "user" prefs and finish the
        // activity. Back cannot then return to the signed-in screen.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(app.getSharedPreferences("user", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(land.isFinishing());
    }
}
