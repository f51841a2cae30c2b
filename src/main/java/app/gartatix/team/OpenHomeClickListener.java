/*
 * Click handler that leaves the contest screen for HomeActivity, started as a fresh task with a
 * "fragment" extra of 1.
 */
package app.gartatix.team;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;
import co.dranezo.zubrein.fcm.HomeActivity;

public class OpenHomeClickListener implements View.OnClickListener {
    public final GartaTix contest;

    public OpenHomeClickListener(GartaTix contest) {
        this.contest = contest;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(contest, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task first, so Back from
        // HomeActivity does not return to the contest.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fragment", 1);

        contest.startActivity(intent);
    }
}
