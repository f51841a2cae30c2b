/*
 * Covers the e-mail login screen in one session. A reset link is sent for the typed address, a
 * wrong password is refused and leaves the prefs empty, and the right password stores the user's
 * details and opens the landing screen. The steps share the activity and the "user" prefs, so the
 * order matters: the "no login key" check must come before the successful login writes it.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Compares against the latest toast on each poll, because each answer comes back later and
     * replaces the toast shown before it.
     */
    private static void waitForToast(String text) {
        StandIns.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Forgot password, a wrong password, then the right one stores the prefs and opens LandScreen. */
    @Test
    public void forgotPasswordThenLogin() {
        EmailLogin login = Robolectric.buildActivity(EmailLogin.class).setup().get();
        login.emailField.setText("rahim@example.com");
        login.forgotPasswordView.performClick();
        // The reset message echoes the address from the e-mail field, so the field is filled
        // before the link is clicked.
        waitForToast("A password reset link has been sent to rahim@example.com");

        login.passwordField.setText("wrong");
        login.loginButton.performClick();
        waitForToast("Email or password is not correct");
        // On a refused login nothing is started and no "login" key is written; both are checked,
        // so a partly handled failure shows up.
        assertNull(shadowOf(login).getNextStartedActivity());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        assertFalse(prefs.contains("login"));

        login.passwordField.setText("rahim123");
        login.loginButton.performClick();
        Intent[] next = new Intent[1];
        // The lambda can only assign to a one-element array, not to a local variable. Each poll
        // also removes the intent from the queue, so the intent is kept from the same poll that
        // found it.
        StandIns.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(LandScreenActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("yes", prefs.getString("login", ""));
        assertEquals("1", prefs.getString("user_id", ""));
        assertEquals("Rahim Uddin", prefs.getString("name", ""));
        assertEquals("+8801711000001", prefs.getString("mobile", ""));
        assertEquals("rahim@example.com", prefs.getString("email", ""));
    }
}
