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
    // The trimmed text is checked and sent, so a code of only spaces is refused.
    if (!fragment.leagueCodeInput.getText().toString().trim().equals("")) {
      JoinLeagueFragment.joinLeague(
        fragment, fragment.userId, fragment.leagueCodeInput.getText().toString().trim());

    } else {
      Toast.makeText(fragment.getContext(), "Field must not empty", Toast.LENGTH_SHORT).show();
    }
  }
}
