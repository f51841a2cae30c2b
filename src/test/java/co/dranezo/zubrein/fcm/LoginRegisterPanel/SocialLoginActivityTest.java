/*
 * Covers social sign-in on the login screen. signIn taps a provider button, answers the screen it
 * starts with an OK result, and waits for the next screen. A known Facebook user is stored in the
 * prefs and sent to the landing screen. A new Google user goes to the registration form with a
 * prefixed social id and the name from the token. A cancelled Google result leaves the screen as
 * it was.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Taps a sign-in button and returns the result its screen would give. */
    private static Intent signIn(SocialLoginActivity activity, android.view.View button, Intent result) {
        // The click starts the provider's sign-in screen. Its intent is taken off the queue next,
        // so it is not mistaken later for the follow-up screen.
        button.performClick();
        // receiveResult delivers the result to the activity as if the started screen had returned
        // it, which runs the activity's onActivityResult handling.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        Intent[] next = new Intent[1];
        // The follow-up screen starts only after the server answers, so the test polls and keeps
        // the first intent it finds.
        StandIns.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Facebook as a known user stores the prefs and opens LandScreen. */
    @Test
    public void facebookKnownUserIsSignedIn() {
        SocialLoginActivity activity = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        Intent next = signIn(activity, activity.fbLoginButton, new Intent().putExtra("access_token", "facebook-uid-karim"));
        assertEquals(LandScreenActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals("yes", prefs.getString("login", ""));
        assertEquals("2", prefs.getString("user_id", ""));
        assertEquals("Karim Ahmed", prefs.getString("name", ""));
        assertEquals("+8801811000002", prefs.getString("mobile", ""));
        assertEquals("karim@example.com", prefs.getString("email", ""));
        assertTrue(activity.isFinishing());
        // The progress dialog shown during sign-in must be dismissed once the user is stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Google as a new user opens the form with the social id and the account's name. */
    @Test
    public void googleNewUserOpensForm() {
        SocialLoginActivity activity = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        // Builds the middle part of a three-part, dot-separated token. The claims are JSON,
        // base64url-encoded without padding. Only this part is filled with real data, and it
        // carries the "sub" and "name" the screen reads.
        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"g-new\",\"name\":\"Nadia Rahman\"}".getBytes(StandardCharsets.UTF_8));
        // The outer parts "h" and "s" are placeholders; the assertions below depend only on the
        // claims.
        Intent next = signIn(activity, activity.googleLoginButton,
                new Intent().putExtra("account_id", "g-new").putExtra("id_token", "h." + claims + ".s"));
        assertEquals(FormActivity.class.getName(), next.getComponent().getClassName());
        // The social id is the provider prefix "google.com:" followed by the token's sub, so
        // "g-new" becomes "google.com:g-new". The name comes from the claims.
        assertEquals("google.com:g-new", next.getStringExtra("social_id"));
        assertEquals("Nadia Rahman", next.getStringExtra("name"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).contains("login"));
    }

    /** A Google result without an account: "Sign in failed", and the screen stays. */
    @Test
    public void failedGoogleResultStays() {
        SocialLoginActivity activity = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        activity.googleLoginButton.performClick();
        // A cancelled result with an empty intent has no account in it, so the screen shows a
        // toast, starts nothing and stays open.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
