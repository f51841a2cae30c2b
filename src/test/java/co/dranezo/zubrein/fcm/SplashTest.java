/*
 * Drives Splash against the StandIns rule's server for each app status it answers. Status "0"
 * leads to sign-in or LandScreen, depending on the "login" preference. Status "1" and "2" lead to
 * dialogs whose OK button finishes the activity. An unreachable server leads to a toast. The
 * status or preference is set before each fresh activity is built.
 */
package co.dranezo.zubrein.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.LoginRegisterPanel.SocialLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Polls until Splash has started an activity and returns that intent. Each read of the shadow
     * queue removes the intent, so it is kept from the call that found it.
     */
    private static Intent nextStarted(Splash splash) {
        Intent[] next = new Intent[1];
        StandIns.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Status "0": signed out, the Get-started button opens sign-in; signed in, LandScreen after 1 s. */
    @Test
    public void statusOkShowsGetStartedOrOpensLandScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        StandIns.waitUntil(() -> splash.getStartButton.getVisibility() == View.VISIBLE);
        splash.getStartButton.performClick();
        assertEquals(SocialLoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so the second Splash, built on the next line, already sees
        // "login" as "yes".
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").commit();
        Splash signedIn = Robolectric.buildActivity(Splash.class).setup().get();
        // Uptime is read just after setup, so the check below proves LandScreen was started no
        // sooner than 1000 ms later.
        long start = SystemClock.uptimeMillis();
        assertEquals(LandScreenActivity.class.getName(), nextStarted(signedIn).getComponent().getClassName());
        assertTrue(SystemClock.uptimeMillis() - start >= 1000);
        // On the signed-in path the Get-started button stays hidden.
        assertEquals(View.GONE, signedIn.getStartButton.getVisibility());
        assertTrue(signedIn.isFinishing());
    }

    /** Status "1": the maintenance dialog's OK closes the app; "2": the update dialog's OK opens the link. */
    @Test
    public void maintenanceAndUpdateDialogs() {
        standIns.server.setAppStatus("1");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        StandIns.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // OK is found by R.id.ok inside the dialog's own layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(splash.isFinishing());

        standIns.server.setAppStatus("2");
        Splash update = Robolectric.buildActivity(Splash.class).setup().get();
        // The status "1" dialog stays the latest until another is shown, so a non-null check alone
        // would pass at once; requiring isShowing makes the wait last until a dialog is actually
        // showing.
        StandIns.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        // The update OK starts an ACTION_VIEW intent whose data is the store page for this
        // package, then finishes Splash.
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.dranezo.zubrein.fcm", view.getDataString());
        assertTrue(update.isFinishing());
    }

    /** No server: the status call fails and a toast says so. */
    @Test
    public void failedCallToastsCheckInternet() throws Exception {
        // Port 0 makes the OS choose a free loopback port. The try block closes the socket,
        // leaving a port nothing listens on, and api.base.url is pointed there before Splash is
        // built.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/v3/");
        }
        Robolectric.buildActivity(Splash.class).setup();
        // The failure shows up only as this toast text, so the test waits for exactly that string.
        StandIns.waitUntil(() -> "Check Internet connection".equals(ShadowToast.getTextOfLatestToast()));
    }
}
