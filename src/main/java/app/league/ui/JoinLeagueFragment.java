/*
 * Shows the join-league screen and runs the private-code join flow. onCreateView reads the stored
 * user id and wires three buttons: the private button reveals the code section, the premium button
 * only shows a toast, and the confirm button passes a non-blank code to the static joinLeague.
 * That forwards to requestJoinLeague, which opens a progress dialog and enqueues the API call.
 * JoinLeagueCallback then dismisses the dialog and reports the result through showMessage. Views
 * and state are public fields so the separate listener and callback classes can use them.
 */
package app.league.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.league.model.League;

import app.network.api.ApiService;

import androidx.fragment.app.Fragment;
import app.client.main.core.network.ApiClient;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

public class JoinLeagueFragment extends Fragment {

  public Button joinPremiumButton;
  public Button confirmPrivateButton;
  public LinearLayout privateCodeSection;
  public Button joinPrivateButton;
  public EditText leagueCodeInput;

  public List<League> leagues = new ArrayList<>();
  public String userId;
  public SharedPreferences preferences;
  /**
   * Holds only the most recent dialog from showMessage; DismissClickListener closes whichever one
   * is stored here.
   */
  public AlertDialog messageDialog;

  public JoinLeagueFragment() {
  }

  /**
   * Builds and shows a one-button alert with the given text, replacing messageDialog on every
   * call.
   */
  public void showMessage(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage(message);

    DismissClickListener listener = new DismissClickListener(this);
    // The OK label and DismissClickListener are set before create() builds the dialog.
    builder.setPositiveButton("OK", listener);
    messageDialog = builder.create();
    messageDialog.show();
  }

  public static void joinLeague(JoinLeagueFragment fragment, String user_id, String league_code) {
    fragment.requestJoinLeague(user_id, league_code);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_join_league, container, false);

    preferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    // A missing preference gives an empty string, which is sent to the server unchanged.
    userId =  preferences.getString("user_id", "");

    this.leagueCodeInput = v.findViewById(R.id.input_league_code);
    this.joinPremiumButton = v.findViewById(R.id.join_premium_league);

    TextView comingText = v.findViewById(R.id.league_code);

    this.joinPrivateButton = v.findViewById(R.id.join_private_league);
    this.confirmPrivateButton = v.findViewById(R.id.confirm_private_league);
    this.privateCodeSection = v.findViewById(R.id.private_code_section);

    this.joinPrivateButton.setOnClickListener(new ShowPrivateSectionClickListener(this));

    this.joinPremiumButton.setOnClickListener(new PremiumClickListener(this));

    this.confirmPrivateButton.setOnClickListener(new ConfirmPrivateClickListener(this));

    return v;
  }

  /**
   * The dialog stays open until JoinLeagueCallback dismisses it on a reply or a failure.
   */
  public final void requestJoinLeague(String userId, String code) {
    // progress dialog
    ProgressDialog dialog = new ProgressDialog(getContext());
    dialog.setMessage("loading....");
    dialog.show();

    ApiClient.getClient().create(ApiService.class).joinLeague(userId, code).enqueue(new JoinLeagueCallback(this, dialog));
  }
}
