/*
 * Retrofit callback that turns a leaderboard response into the contest screen's list and the
 * user's own row. A non-null body with entries hides notStartedLayout, puts a ContestAdapter over
 * the entries and fills the name, rank and points views, whose row click opens team details
 * through OpenTeamDetailsClickListener. An empty leaderboard shows notStartedLayout instead, and a
 * failed call only shows a toast.
 */
package app.gartatix.team;

import android.view.View;
import android.widget.Toast;

import app.leaderboard.LeaderBoard;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContestDetailsCallback implements Callback<LeaderBoard> {
    public final GartaTix contest;

    public ContestDetailsCallback(GartaTix contest) {
        this.contest = contest;
    }

    @Override
    public void onResponse(Call<LeaderBoard> call, Response<LeaderBoard> response) {
        // A null response.body() gets the toast ending in "2", which tells it apart from the failure
        // toast below.
        LeaderBoard newInfo  = response.body();
            if(newInfo != null) {
                // newInfo.leaderBoard must be non-null here, or size() throws before any view
                // changes.
                if (newInfo.leaderBoard.size() != 0) {
                    contest.notStartedLayout.setVisibility(View.GONE);
                    // The contest activity is passed as the adapter's Context, so row clicks
                    // handled by ContestRowClickListener start their activity from it.
                    ContestAdapter adapter = new ContestAdapter(contest, newInfo.leaderBoard, contest.matchId, contest.team1, contest.team2);
                    contest.recyclerView.setAdapter(adapter);

                    contest.nameUserView.setText(newInfo.userName);
                    contest.posUserView.setText(newInfo.rank);
                    contest.pointUserView.setText(newInfo.points);
                    // The listener keeps this callback and reads the contest's fields when
                    // clicked, not now.
                    contest.userPointLayout.setOnClickListener(new OpenTeamDetailsClickListener(this));
                } else {
                    // An empty list leaves any earlier adapter and user row as they were.
                    contest.notStartedLayout.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(contest, "Check Internet connection 2", Toast.LENGTH_LONG).show();
            }
    }

    @Override
    public void onFailure(Call<LeaderBoard> call, Throwable t) {
        Toast.makeText(contest, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
