package app.league.ui;

import android.view.View;
import android.widget.Toast;

public class ConfirmPrivateClickListener implements View.OnClickListener {

  public final JoinLeagueFragment fragment;

  public ConfirmPrivateClickListener(JoinLeagueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The raw text is checked but the trimmed text is sent, so a code of only spaces goes out
    // empty.
    if (!fragment.leagueCodeInput.getText().toString().equals("")) {
      JoinLeagueFragment.joinLeague(
        fragment, fragment.userId, fragment.leagueCodeInput.getText().toString().trim());

    } else {
      Toast.makeText(fragment.getContext(), "Field must not empty", Toast.LENGTH_SHORT).show();
    }
  }
}
