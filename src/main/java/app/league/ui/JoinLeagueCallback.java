/*
 * Handles the reply to a join-league request from JoinLeagueFragment.requestJoinLeague. The first
 * returned entry's response string picks the outcome. "ok", "joined" and "not exists" each show a
 * message through fragment.showMessage, which opens an alert closed by DismissClickListener. Any
 * other string, a null body or a failed call shows a toast instead. Each path after the context
 * check dismisses the progress dialog the request opened.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.league.model.League;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class JoinLeagueCallback implements Callback<List<League>> {

  public final JoinLeagueFragment fragment;
  public final ProgressDialog dialog;

  public JoinLeagueCallback(JoinLeagueFragment fragment, ProgressDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onResponse(Call<List<League>> call, Response<List<League>> response) {
    // A reply that comes after the fragment has left its screen has nowhere to show.
    if (fragment.getContext() == null) {
      return;
    }

    fragment.leagues = response.body();

    if (fragment.leagues != null) {

      // A switch on a String compares with equals, so the server's value must match each case
      // label exactly, including letter case and spacing.
      switch (fragment.leagues.get(0).response) {

        case "ok":
          dialog.dismiss();
          fragment.showMessage("You have successfully joined the league.");
          break;

        case "joined":
          dialog.dismiss();
          fragment.showMessage("You have already joined on this league.");
          break;

        case "not exists":
          dialog.dismiss();
          fragment.showMessage("No league found. Please check your code.");
          break;

        default:
          dialog.dismiss();
          Toast.makeText(fragment.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
          break;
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
