/*
 * Checks the score card screen for one side of a match, started with the match, team names and run
 * line as intent extras. After setup it reads the header views at once. It then waits for the
 * batting and bowling lists to fill and checks their counts and one row of each. The rows are
 * filled in the background, so every row check comes after the wait.
 */
package co.dranezo.zubrein.fcm.Home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.dranezo.zubrein.fcm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.StandIns;

/**
 * The score card of a match side, its batting and bowling lines from get_current_match_player.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Reads a row's child view as text, so the name and score cells can be joined and compared in
     * a single assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBattingAndBowlingLines() {
        // The team_run_and_over extra is passed as one string; the card shows it unchanged, so its
        // format here is the one the assertions expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreCard.class)
                .putExtra("match_id", "2").putExtra("team_id", "1")
                .putExtra("team1_name", "Sylhet Strikers").putExtra("team2_name", "Khulna Knights")
                .putExtra("team_run_and_over", "142/3 (16.2)");
        ScoreCard card = Robolectric.buildActivity(ScoreCard.class, intent).setup().get();
        assertEquals("Sylhet Strikers", card.battingTeamNameView.getText().toString());
        assertEquals("Khulna Knights", card.bowlingTeamNameView.getText().toString());
        // The first team's view joins the name and the run line with a hyphen, so "A" and "142/3
        // (16.2)" give "A-142/3 (16.2)". The second team's view carries the name alone.
        assertEquals("Sylhet Strikers-142/3 (16.2)", card.team1View.getText().toString());
        assertEquals("Khulna Knights", card.team2View.getText().toString());
        // Both lists must have children before getChildAt is called; an empty list would make
        // getChildAt return null and the text lookups fail.
        StandIns.waitUntil(() -> card.batsmanList.getChildCount() > 0 && card.bowlingList.getChildCount() > 0);
        View batting = card.batsmanList.getChildAt(0);
        assertEquals("Rashed Uddin 61 (65)", text(batting, R.id.batsman_name) + " " + text(batting, R.id.batsman_score));
        // The adapter count covers every batsman. The child count only covers rows that are laid
        // out, so the total is checked on the adapter.
        assertEquals(9, card.batsmanList.getAdapter().getItemCount());
        // The other side's bowlers: Khulna Knights' five.
        assertEquals(5, card.bowlingList.getAdapter().getItemCount());
        // Index 1 is the second bowler row. The name and score are joined with a space, so a "4-4"
        // score reads after the name.
        View bowling = card.bowlingList.getChildAt(1);
        assertEquals("Liton Barua 4-4", text(bowling, R.id.bowler_name) + " " + text(bowling, R.id.bowler_score));
    }
}
