/*
 * Launches GartaTix with a match's extras and checks the leaderboard, the user's own row and the
 * live scorecard. It then follows clicks into GartaTixTeamDetails and into each slot's point
 * breakdown sheet. Before every test, the @Before step signs in user 1 through the "user" prefs,
 * which is why the contest shows that user's row. The scorecard is driven by writing to
 * FirebaseDatabase paths under livescore, and the last test checks that a destroyed GartaTix no
 * longer reacts to them.
 */
package co.dranezo.zubrein.fcm.Home.GartaTix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.R;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import support.StandIns;

/**
 * A match's daily contest (GartaTix), a contestant's team (GartaTixTeamDetails) and a
 * player's point breakdown (PointBreakdownFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class GartaTixTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("login", "yes").putString("user_id", "1").commit();
    }

    /**
     * Builds and sets up GartaTix with fixed teams, date and completed "0"; only the match id
     * varies, so the title and date checks hold in every test.
     */
    private static ActivityController<GartaTix> start(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GartaTix.class)
                .putExtra("match_id", matchId).putExtra("match_date", "2024-05-03 19:30")
                .putExtra("team1", "Sylhet Strikers").putExtra("team2", "Khulna Knights")
                .putExtra("completed", "0");
        return Robolectric.buildActivity(GartaTix.class, intent).setup();
    }

    private static GartaTix open(String matchId) {
        return start(matchId).get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view, so a view anywhere in the activity's window is found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void liveContestShowsBoardScoreAndATeamsBreakdown() throws Exception {
        GartaTix contest = open("2");
        assertEquals("Sylhet Strikers Vs Khulna Knights", text(contest, R.id.game));
        assertEquals("2024-05-03 19:30", text(contest, R.id.date));
        StandIns.waitUntil(() -> contest.recyclerView.getChildCount() == 2);
        View row = contest.recyclerView.getChildAt(1);
        assertEquals("2 Sadia Islam 600", text(row, R.id.pos) + " " + text(row, R.id.name) + " " + text(row, R.id.point));
        // The signed-in user's rank, name and points sit in a separate panel, not in the board
        // rows.
        assertEquals("1 Rahim Uddin 658", text(contest, R.id.pos_user) + " " + text(contest, R.id.name_user)
                + " " + text(contest, R.id.point_user));

        // The score line follows the database; an empty match node hides the panel.
        FirebaseDatabase.getInstance().getReference("livescore/2/scorecard").setValue("Sylhet 142/3 (16.2)");
        // The write is already reflected here, with no wait, so the database listener fires within
        // setValue in this setup.
        assertEquals(View.VISIBLE, contest.scorecardLayout.getVisibility());
        assertEquals("Sylhet 142/3 (16.2)", text(contest, R.id.team1));
        // Writing null to the match node deletes it and its scorecard child, which hides the
        // panel.
        FirebaseDatabase.getInstance().getReference("livescore/2").setValue(null);
        assertEquals(View.GONE, contest.scorecardLayout.getVisibility());

        // Pull to refresh reloads the board.
        ApiClient.getClient().create(ApiService.class).changeName("3", "Sadia I.").execute();
        // A renamed user 3 lets the wait below tell the reloaded board from the first one; the
        // private listener is called directly to trigger the reload that a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(contest.findViewById(R.id.mySwipeRefreshLayout))).onRefresh();
        StandIns.waitUntil(() -> text(contest.recyclerView.getChildAt(1), R.id.name).equals("Sadia I."));

        // The user's own panel starts an activity carrying user_id "1", the signed-in user.
        contest.userPointLayout.performClick();
        assertEquals("1", shadowOf(contest).getNextStartedActivity().getStringExtra("user_id"));
        // A board row opens GartaTixTeamDetails for that row's user, 3, and for the current match.
        contest.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(contest).getNextStartedActivity();
        assertEquals(GartaTixTeamDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("user_id"));
        assertEquals("2", intent.getStringExtra("match_id"));

        // Sadia's team: each slot's tap opens the breakdown of the player shown in it.
        GartaTixTeamDetails team = Robolectric.buildActivity(GartaTixTeamDetails.class, intent).setup().get();
        assertEquals("Sylhet Strikers Vs Khulna Knights", text(team, R.id.game));
        // Both views are filled from the reply after setup returns, so both are awaited before any
        // text is read.
        StandIns.waitUntil(() -> team.vcView.length() > 0 && team.pointView.length() > 0);
        assertEquals("Total Point : 600", text(team, R.id.point));
        assertEquals("Polash Dey", text(team, R.id.txt_keeper));
        assertEquals("Ashik Talukder (c)", text(team, R.id.txt_captain));
        assertEquals("Rashed Uddin (vc)", text(team, R.id.txt_vice_captain));
        // Each row holds a slot's clickable layout, its name view and its point view; clicking the
        // layout must open a sheet with the same name and total.
        int[][] slots = {{R.id.wicketKeeper, R.id.txt_keeper, R.id.txt_keeper_point},
            {R.id.bowl, R.id.txt_bowler, R.id.txt_bowler_point},
            {R.id.lay_captain, R.id.txt_captain, R.id.txt_captain_point},
            {R.id.lay_vicecaptain, R.id.txt_vice_captain, R.id.txt_vice_captain_point},
            {R.id.ly_player1, R.id.txt_player1, R.id.txt_player1_point}, {R.id.ly_player2, R.id.txt_player2, R.id.txt_player2_point},
            {R.id.ly_player3, R.id.txt_player3, R.id.txt_player3_point}, {R.id.ly_player4, R.id.txt_player4, R.id.txt_player4_point},
            {R.id.ly_player5, R.id.txt_player5, R.id.txt_player5_point}, {R.id.ly_player6, R.id.txt_player6, R.id.txt_player6_point},
            {R.id.ly_player7, R.id.txt_player7, R.id.txt_player7_point}};
        // Kept outside the loop so the last slot's sheet, for player 7, can still be checked after
        // the loop, where it shows 14 runs worth 14 points and no catch.
        View shown = null;
        for (int[] slot : slots) {
            team.findViewById(slot[0]).performClick();
            // Idling the main looper lets the click's posted work show the dialog before
            // getLatestDialog is read; the second idle lets the dismissal finish before the next
            // slot.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            shown = sheet.getWindow().getDecorView();
            assertEquals(text(team, slot[1]), text(shown, R.id.txtname));
            assertEquals(text(team, slot[2]), text(shown, R.id.total));
            sheet.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last slot's player, Sajid Rahim: 14 runs (14 points), no catch.
        assertEquals("14 14 0 0", text(shown, R.id.run_count) + " " + text(shown, R.id.run_point) + " "
                + text(shown, R.id.catches_count) + " " + text(shown, R.id.catches_point));
    }

    @Test
    public void noTeamInOpenMatchOffersToPickOne() {
        // User 1 has no team in match 4, which has not started, so the not-exists panel replaces
        // the list.
        GartaTix contest = open("4");
        StandIns.waitUntil(() -> contest.notExistLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, contest.userListLayout.getVisibility());
        contest.pickTeamButton.performClick();
        Intent intent = shadowOf(contest).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The pick-team button sends the user back to HomeActivity with fragment extra 1.
        assertEquals(1, intent.getIntExtra("fragment", 0));

        // No entry at all, as for an unknown match, offers the same.
        GartaTix unknown = open("9");
        StandIns.waitUntil(() -> unknown.notExistLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void teamOfAUserWithoutOneSaysSo() {
        Intent intent = new Intent().putExtra("user_id", "2").putExtra("match_id", "2")
                .putExtra("team1", "Sylhet Strikers").putExtra("team2", "Khulna Knights");
        Robolectric.buildActivity(GartaTixTeamDetails.class, intent).setup();
        // User 2 has no team for match 2; the activity reports this with a toast whose text is
        // matched exactly.
        StandIns.waitUntil(() -> "Check Internet connection 2".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leftContestNoLongerFollowsTheScore() {
        ActivityController<GartaTix> controller = start("2");
        GartaTix contest = controller.get();
        // Destroying the activity first means a later database write must not reach the view, so
        // the panel stays hidden and team1View stays empty.
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference("livescore/2/scorecard").setValue("Sylhet 150/4 (17.1)");
        assertEquals(View.GONE, contest.scorecardLayout.getVisibility());
        assertEquals("", contest.team1View.getText().toString());
    }
}
