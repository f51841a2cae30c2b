package app.league.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.league.model.League;

import app.network.api.ApiService;

import b.l.a.h_2;
import b.u.N;

import co.dranezo.zubrein.fcm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Join screen for private leagues by code. The premium button only shows a toast.
 */
public class JoinLeagueFragment extends h_2 {

  public Button joinPremiumButton;
  public Button confirmPrivateButton;
  public LinearLayout privateCodeSection;
  public Button joinPrivateButton;
  public EditText leagueCodeInput;

  public List<League> leagues = new ArrayList<>();
  public String userId;
  public SharedPreferences preferences;
  public b.a.a.m messageDialog;

  public JoinLeagueFragment() {
  }

  /**
   * Each call builds a new dialog and replaces messageDialog, so OK closes the latest one.
   */
  public void showMessage(String message) {
    b.a.a.m.a_2 builder = new b.a.a.m.a_2(i());
    builder.a.h = message;

    DismissClickListener listener = new DismissClickListener(this);
    AlertController.a_2 params = builder.a;
    // The OK label and DismissClickListener are set on builder.a before a() builds the dialog.
    params.i = "OK";
    params.k = listener;
    messageDialog = builder.a();
    messageDialog.show();
  }

  public static void joinLeague(JoinLeagueFragment fragment, String user_id, String league_code) {
    fragment.requestJoinLeague(user_id, league_code);
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_join_league, container, false);

    preferences = i().getSharedPreferences("user", 0);
    // userId falls back to an empty string when no user_id is stored.
    userId =  preferences.getString("user_id", "");

    this.leagueCodeInput = v.findViewById(R.id.input_league_code);
    this.joinPremiumButton = v.findViewById(R.id.join_premium_league);

    TextView comingText = v.findViewById(R.id.league_code);

    this.joinPrivateButton = v.findViewById(R.id.join_private_league);
    this.confirmPrivateButton = v.findViewById(R.id.confirm_private_league);
    // This hidden section is revealed by ShowPrivateSectionClickListener, and its confirm button
    // sends the code.
    this.privateCodeSection = v.findViewById(R.id.private_code_section);

    this.joinPrivateButton.setOnClickListener(new ShowPrivateSectionClickListener(this));

    this.joinPremiumButton.setOnClickListener(new PremiumClickListener(this));

    this.confirmPrivateButton.setOnClickListener(new ConfirmPrivateClickListener(this));

    return v;
  }

  public final void requestJoinLeague(String userId, String code) {
    // progress dialog
    ProgressDialog dialog = new ProgressDialog(i());
    dialog.setMessage("loading....");
    // Dismissed by JoinLeagueCallback on every outcome, before any message dialog.
    dialog.show();

    N.b().a(ApiService.class).joinLeague(userId, code).a(new JoinLeagueCallback(this, dialog));
  }
}
