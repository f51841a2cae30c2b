/*
 * Covers the entry screen's two branches, chosen by the "login" value in the "user" prefs. When it
 * is "yes" the screen goes straight to the landing screen and finishes. Otherwise it stays and
 * offers social registration and e-mail login.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /** With login "yes" the entry screen opens LandScreen and finishes. */
    @Test
    public void signedInSkipsToLandScreen() {
        // The flag is committed before the activity is built, because the redirect is decided
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").commit();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals(LandScreenActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    /** Signed out: Register opens the social sign-in, the other text the e-mail login. */
    @Test
    public void signedOutOffersRegisterAndEmailLogin() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Two separate clicks each queue one intent, and each is read before the next click, so
        // the two targets are not confused.
        register.findViewById(R.id.button).performClick();
        assertEquals(SocialLoginActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The alternate_login view leads to the e-mail screen, while the main button leads to
        // social sign-in.
        register.findViewById(R.id.alternate_login).performClick();
        assertEquals(EmailLogin.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
