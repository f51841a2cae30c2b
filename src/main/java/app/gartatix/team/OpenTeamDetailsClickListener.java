/*
 * Click handler for the user's own leaderboard row that opens GartaTixTeamDetails with the
 * contest's user id, match id and both team names.
 */
package app.gartatix.team;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

public class OpenTeamDetailsClickListener implements View.OnClickListener {
    public final ContestDetailsCallback callback;

    public OpenTeamDetailsClickListener(ContestDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Every value is read from callback.contest at click time, so changes made to those fields
        // after the response are picked up.
        Intent intent = new Intent(callback.contest, GartaTixTeamDetails.class);
        intent.putExtra("user_id", callback.contest.userId);
        intent.putExtra("match_id", callback.contest.matchId);
        intent.putExtra("team1", callback.contest.team1);
        intent.putExtra("team2", callback.contest.team2);
        callback.contest.startActivity(intent);
    }
}
