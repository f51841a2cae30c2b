/*
 * Covers the registration form opened after a social sign-in. The social id and name come in as
 * extras, and the city and phone are typed. A phone number of the wrong length is refused on the
 * device before any request. A valid one registers the user on the server, stores the session and
 * opens the landing screen. serverRecord asks the server directly, so the test can check both that
 * nothing was sent and what was stored.
 */
package co.dranezo.zubrein.fcm.LoginRegisterPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.client.main.core.network.ApiClient;
import app.login.AccountRecord;
import app.network.api.ApiService;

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
public class FormActivityTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Calls the checkUser endpoint synchronously and takes the first record of the answer. The
     * tests read its status for an unknown id and its fields after registration.
     */
    private static AccountRecord serverRecord(String socialId) throws Exception {
        return ApiClient.getClient().create(ApiService.class).checkUser(socialId).execute().body().get(0);
    }

    /** A 10-digit number is refused and nothing is sent; 11 digits register and open LandScreen. */
    @Test
    public void phoneNumberRegistersUser() throws Exception {
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class)
                .putExtra("social_id", "google.com:g-new").putExtra("name", "Nadia Rahman");
        FormActivity form = Robolectric.buildActivity(FormActivity.class, extras).setup().get();
        form.cityField.setText("Khulna");
        // Ten digits ("0171234567") are refused while eleven are accepted, so the check is on the
        // length of the number.
        form.phoneField.setText("0171234567");
        form.registerButton.performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // The server still reports "not found" for this social id, which shows the refused number
        // never reached it.
        assertEquals("not found", serverRecord("google.com:g-new").status);
        assertNull(shadowOf(form).getNextStartedActivity());

        // The same field and button are reused, so this second click is the first to send
        // anything.
        form.phoneField.setText("01712345678");
        form.registerButton.performClick();
        Intent[] next = new Intent[1];
        StandIns.waitUntil(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(LandScreenActivity.class.getName(), next[0].getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals("yes", prefs.getString("login", ""));
        assertEquals("Nadia Rahman", prefs.getString("name", ""));
        assertEquals("01712345678", prefs.getString("mobile", ""));
        AccountRecord record = serverRecord("google.com:g-new");
        // The server assigns the user id, and the stored user_id must match it. The server keeps
        // the mobile as "+88" before the entered number ("01712345678" becomes "+8801712345678"),
        // while the prefs keep the number as typed.
        assertEquals(record.userId, prefs.getString("user_id", ""));
        assertEquals("+8801712345678", record.mobile);
        assertEquals("Nadia Rahman", record.name);
    }
}
