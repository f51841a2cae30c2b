/*
 * Retrofit callback for the match list that chooses between the contest's user team list and its
 * not-exist message. Showing the list also calls reloadUserTeam on the contest; a null body or
 * failed call only shows a toast.
 */
package app.gartatix.team;

import android.view.View;
import android.widget.Toast;

import app.ui.model.MatchItem;
import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class ContestListCallback implements Callback<List<MatchItem>> {
    public final GartaTix contest;

    public ContestListCallback(GartaTix contest) {
        this.contest = contest;
    }

    @Override
    public void onResponse(Call<List<MatchItem>> call, Response<List<MatchItem>> response) {
        List<MatchItem> newInfo  = response.body();
            // Example: completed "0" with a first status of "2" hides the list; completed "1"
            // shows it whatever the list holds. Both completed and the first item's status must be
            // non-null.
            if(newInfo != null) {
                // notExistLayout shows only when completed is "0" and there is no first item or
                // its status is not "1".
                if (contest.completed.equals("0") && (newInfo.isEmpty() || !newInfo.get(0).status.equals("1"))) {
                    contest.userListLayout.setVisibility(View.GONE);
                    contest.notExistLayout.setVisibility(View.VISIBLE);

                } else {
                    contest.userListLayout.setVisibility(View.VISIBLE);
                    contest.notExistLayout.setVisibility(View.GONE);

                    // Reloading happens only on this branch, so a hidden list is never reloaded.
                    contest.reloadUserTeam();
                }
            } else {
                Toast.makeText(contest, "Check Internet connection 2", Toast.LENGTH_LONG).show();
            }
    }

    @Override
    public void onFailure(Call<List<MatchItem>> call, Throwable t) {
        Toast.makeText(contest, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
