/*
 * Opens the two team-detail activities, passing a user id and, for the league view, a league code.
 * Each test waits for the team to fill the vice-captain slot, then checks the match spinner, the
 * total line, and the names and points in each slot. The first test also changes the spinner
 * selection and waits for the keeper slot to change, showing that a new selection redraws every
 * slot.
 */
package co.dranezo.zubrein.fcm.Team_details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import co.dranezo.zubrein.fcm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.StandIns;

/**
 * The match spinner lists the user's matches; the chosen one's team shows in its slots with
 * points and the total, per user (TeamDetails) and per private league (TeamDeatailsCustomLeague).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void chosenMatchShowsThatTeam() {
        // The user id travels as a string extra.
        TeamDetails details = Robolectric.buildActivity(TeamDetails.class,
                new Intent().putExtra("user_id", "1")).setup().get();
        // Used as the readiness signal: the wait treats the vice-captain text as empty until a
        // team has been drawn.
        StandIns.waitUntil(() -> details.viceCaptainText.getText().length() > 0);
        // This user has two matches; position 0 is selected without any tap.
        assertEquals(2, details.gameSpinner.getCount());
        // The selected row's title sits in its text_catagory view.
        assertEquals("Dhaka Dynamos Vs Chattogram Chargers", ((TextView) details.gameSpinner.getSelectedView()
                .findViewById(R.id.text_catagory)).getText().toString());
        assertEquals("Total Point : 667", details.totalPointsText.getText().toString());
        assertEquals("Mahin Chowdhury", details.keeperText.getText().toString());
        assertEquals("48", details.keeperPointText.getText().toString());
        // The captain and vice-captain names carry "(c)" and "(vc)" suffixes; the other slots show
        // the bare name.
        assertEquals("Arif Hossain (c)", details.captainText.getText().toString());
        assertEquals("Milon Das (vc)", details.viceCaptainText.getText().toString());

        // The vice-captain text is already filled, so the wait watches the keeper name changing
        // instead.
        details.gameSpinner.setSelection(1);
        StandIns.waitUntil(() -> details.keeperText.getText().toString().equals("Emon Sheikh"));
        assertEquals("Total Point : 658", details.totalPointsText.getText().toString());
        assertEquals("31", details.keeperPointText.getText().toString());
        assertEquals("Mithun Paul", details.player7Text.getText().toString());
        assertEquals("24", details.player7PointText.getText().toString());
    }

    @Test
    public void leagueMemberTeamShowsForFirstMatch() {
        // The league_code extra picks the private league, and user "3" is the member whose team is
        // shown.
        TeamDeatailsCustomLeague league = Robolectric.buildActivity(TeamDeatailsCustomLeague.class,
                new Intent().putExtra("user_id", "3").putExtra("league_code", "PL1001")).setup().get();
        // No selection is made; the team shown belongs to the spinner's first match.
        StandIns.waitUntil(() -> league.viceCaptainText.getText().length() > 0);
        assertEquals(2, league.gameSpinner.getCount());
        assertEquals("Total Point : 691", league.totalPointsText.getText().toString());
        assertEquals("Fahim Siddique", league.keeperText.getText().toString());
        assertEquals("79", league.keeperPointText.getText().toString());
        assertEquals("Ziaur Karim (c)", league.captainText.getText().toString());
        assertEquals("Jamil Ahsan (vc)", league.viceCaptainText.getText().toString());
        assertEquals("Rakib Hasan", league.player7Text.getText().toString());
        assertEquals("100", league.player7PointText.getText().toString());
    }
}
