/*
 * Covers the profile screen for a signed-in user. Name and mobile are read from the prefs at once;
 * played matches, top rank and withdraw number come later from the server. The change-name dialog
 * refuses an empty name and one shorter than four letters, then saves a valid one to the screen
 * and the prefs. The withdraw dialog saves a new number, which a second Profile instance then
 * reads back from the server. The last step opens the matches list for the stored user id.
 */
package co.dranezo.zubrein.fcm.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.profile.ui.WithdrawNumberDismissCallback;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import java.util.ArrayList;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** Stored and served details, change name (refusals, then saved), withdraw number, see all matches. */
    @Test
    public void detailsNameWithdrawNumberAndMatches() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        prefs.edit().putString("login", "yes").putString("user_id", "2").putString("name", "Karim Ahmed")
                .putString("mobile", "+8801811000002").commit();
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Karim Ahmed", profile.nameText.getText().toString());
        assertEquals("+8801811000002", profile.mobileText.getText().toString());
        // The served values arrive after setup, so the test waits until both text views are
        // non-empty before checking them.
        StandIns.waitUntil(() -> profile.matchesPlayedText.length() > 0 && profile.withdrawNumberText.length() > 0);
        // With no withdraw number stored on the server, the view shows a prompt instead of a
        // number.
        assertEquals("Please set an withdraw number", profile.withdrawNumberText.getText().toString());
        assertEquals("1", profile.matchesPlayedText.getText().toString());
        assertEquals("2", profile.topRankText.getText().toString());

        profile.changeNameCard.performClick();
        EditText name = profile.changeNameDialog.findViewById(R.id.user_name);
        // Submitting the dialog's empty field is refused before any length check, so the two
        // refusals give different toasts.
        profile.changeNameDialog.findViewById(R.id.submit).performClick();
        assertEquals("Field must not empty", ShadowToast.getTextOfLatestToast());
        name.setText("Kim");
        profile.changeNameDialog.findViewById(R.id.submit).performClick();
        // "Kim" has three letters and is refused. The next value, "Karim A" with seven characters,
        // passes the minimum of four.
        assertEquals("Length must be equal or greater than 4 letter", ShadowToast.getTextOfLatestToast());
        name.setText("Karim A");
        profile.changeNameDialog.findViewById(R.id.submit).performClick();
        // The saved name shows only after the server answers. The dialog closes and the prefs are
        // updated at the same time.
        StandIns.waitUntil(() -> profile.nameText.getText().toString().equals("Karim A"));
        assertFalse(profile.changeNameDialog.isShowing());
        assertEquals("Karim A", prefs.getString("name", ""));

        profile.withdrawCard.performClick();
        profile.editWithdrawNumberText.performClick();
        // An empty answer keeps the dialog open and still asks for a number.
        new WithdrawNumberDismissCallback(profile).onResponse(null, Response.success(new ArrayList<>()));
        // Calling the withdraw callback directly with an empty list shows that an empty answer
        // keeps the dialog open and leaves the prompt in place.
        assertTrue(profile.withdrawDialog.isShowing());
        assertEquals("Please set an withdraw number", profile.withdrawNumberText.getText().toString());
        ((EditText) profile.withdrawDialog.findViewById(R.id.et_numb)).setText("01811999999");
        // The number typed in et_numb is sent, and the dialog closes only after the answer. The
        // view then shows the number after the "Withdraw number : " label.
        profile.withdrawDialog.findViewById(R.id.submit).performClick();
        StandIns.waitUntil(() -> !profile.withdrawDialog.isShowing());
        assertEquals("Withdraw number : 01811999999", profile.withdrawNumberText.getText().toString());

        // A second visit reads the new name and number back from the server.
        Profile again = Robolectric.buildActivity(Profile.class).setup().get();
        // The new activity has only the prefs and the server to read from, so a matching number
        // shows the update was stored on the server.
        StandIns.waitUntil(() -> again.withdrawNumberText.length() > 0 && again.matchesPlayedText.length() > 0);
        assertEquals("Withdraw number : 01811999999", again.withdrawNumberText.getText().toString());

        // The first profile is still usable. Its card starts TeamDetails with the stored user id
        // "2" as a string extra.
        profile.seeAllMatchesCard.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(TeamDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("user_id"));
    }
}
