/*
 * Checks LeagueParticipants against the per-test game server. It covers the header text from the
 * Intent extras, the ranking rows, a row click, the Share chooser, and leaving through a
 * confirmation dialog. After the dialog's positive button is clicked, the test waits for the
 * ranking to shrink from two rows to one and for a toast.
 */
package co.dranezo.zubrein.fcm.league;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Team_details.TeamDeatailsCustomLeague;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LeagueParticipantsTest {
    @Rule
    public StandIns standIns = new StandIns();

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Code, name and ranking; a row opens the member's team; Share; Leave after confirmation reloads the ranking. */
    @Test
    public void rankingShareAndLeave() {
        // Signs in as user "2" before the screen is built; commit() finishes the write first.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_id", "2").commit();
        LeagueParticipants screen = Robolectric.buildActivity(LeagueParticipants.class, new Intent()
                .putExtra("league_code", "PL1001").putExtra("league_name", "Office Friends")).setup().get();
        // Code and name are shown as passed in the extras, without waiting for the server.
        assertEquals("PL1001", screen.leagueCodeView.getText().toString());
        assertEquals("Office Friends", screen.leagueNameView.getText().toString());
        RecyclerView ranking = screen.participantsRecycler;
        StandIns.waitUntil(() -> ranking.getChildCount() == 2);
        assertEquals("1", text(ranking, 0, R.id.pos));
        assertEquals("Sadia Islam", text(ranking, 0, R.id.name));
        assertEquals("Karim Ahmed", text(ranking, 1, R.id.name));

        // The second row opens the custom league team screen with user_id "2" and the league code
        // from the extras.
        ranking.getChildAt(1).performClick();
        Intent team = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeamDeatailsCustomLeague.class.getName(), team.getComponent().getClassName());
        assertEquals("2", team.getStringExtra("user_id"));
        assertEquals("PL1001", team.getStringExtra("league_code"));

        screen.shareLeagueButton.performClick();
        // Share wraps an ACTION_SEND in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT; it combines the league name and code.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join my league Office Friends with the code PL1001", share.getStringExtra(Intent.EXTRA_TEXT));

        screen.leaveLeagueButton.performClick();
        assertEquals("Do you want to leave this league?",
                ((TextView) screen.alertDialog.findViewById(android.R.id.message)).getText().toString());
        screen.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The adapter's item count drops once the reply is handled, before any layout pass. The
        // toast is therefore checked after this wait, and the laid-out child count is awaited
        // separately.
        StandIns.waitUntil(() -> ranking.getAdapter().getItemCount() == 1);
        assertEquals("You have left the league.", ShadowToast.getTextOfLatestToast());
        StandIns.waitUntil(() -> ranking.getChildCount() == 1);
        assertEquals("Sadia Islam", text(ranking, 0, R.id.name));
    }
}
