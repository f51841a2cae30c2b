package app.gartatix.team;

import android.view.View;
import android.widget.Toast;

import app.leaderboard.LeaderBoard;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

public class ContestDetailsCallback implements i.d_2<LeaderBoard> {
    public final GartaTix contest;

    public ContestDetailsCallback(GartaTix contest) {
        this.contest = contest;
    }

    @Override
    public void a(i.b_2<LeaderBoard> call, i.u<LeaderBoard> response) {
        // A null response.b gets the toast ending in "2", which tells it apart from the failure
        // toast below.
        LeaderBoard newInfo  = response.b;
            if(newInfo != null) {
                // An empty leaderboard shows only notStartedLayout. The previous adapter, the user
                // row and its click listener are all left as they were.
                if (newInfo.leaderBoard.size() != 0) {
                    contest.notStartedLayout.setVisibility(View.GONE);
                    // A new adapter replaces the old one on every non-empty response.
                    ContestAdapter adapter = new ContestAdapter(contest, newInfo.leaderBoard, contest.matchId, contest.team1, contest.team2);
                    contest.recyclerView.setAdapter(adapter);

                    contest.nameUserView.setText(newInfo.userName);
                    contest.posUserView.setText(newInfo.rank);
                    contest.pointUserView.setText(newInfo.points);
                    // The user row becomes clickable only once a non-empty leaderboard has
                    // arrived.
                    contest.userPointLayout.setOnClickListener(new OpenTeamDetailsClickListener(this));
                } else {
                    contest.notStartedLayout.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(contest, "Check Internet connection 2", Toast.LENGTH_LONG).show();
            }
    }

    @Override
    public void a(i.b_2<LeaderBoard> call, Throwable t) {
        Toast.makeText(contest, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
