/*
 * Handles the reply to a league-creation request started by
 * CreateLeagueFragment.requestLeagueCreation. On success it stores the returned list on the
 * fragment and copies the first entry's league id into fragment.leagueCode. It then writes the
 * league name and code into leagueCodeText through LabelHelper, and swaps the create section for
 * the code section. Every path that gets past the context check dismisses the progress dialog the
 * request opened; only the early return for a detached fragment leaves it open.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.league.model.League;

import common.util.text.helper.LabelHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class CreateLeagueCallback implements Callback<List<League>> {

    public final CreateLeagueFragment fragment;
    public final ProgressDialog dialog;

    public CreateLeagueCallback(CreateLeagueFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<List<League>> call, Response<List<League>> response) {
        // A reply that comes after the fragment has left its screen has nowhere to show.
        if (fragment.getContext() == null) {
            return;
        }
        // The body is stored on the fragment before the null check, so a null body also replaces
        // the fragment's list.
        fragment.leagues = response.body();

        if (fragment.leagues != null) {

            // Only the first entry is read, and its response string must equal "ok" exactly; any
            // other value takes the failure branch.
            if (fragment.leagues.get(0).response.equals("ok")) {

                dialog.dismiss();
                fragment.leagueCode = fragment.leagues.get(0).leagueId;
                LabelHelper.appendAndSet(
                        LabelHelper.startText("League name : ")
                                .append(fragment.leagues.get(0).leagueName)
                                .append("\nleague code : "),
                        fragment.leagueCode,
                        fragment.leagueCodeText);

                fragment.createSection.setVisibility(View.GONE);
                fragment.codeSection.setVisibility(View.VISIBLE);

            } else {
                dialog.dismiss();
                Toast.makeText(fragment.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        } else {
            dialog.dismiss();
            Toast.makeText(fragment.getContext(), "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<League>> call, Throwable e) {
        if (fragment.getContext() == null) {
            return;
        }
        dialog.dismiss();
        Toast.makeText(fragment.getContext(), "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
