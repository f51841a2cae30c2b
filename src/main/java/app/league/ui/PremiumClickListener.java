/*
 * Handles the premium-league button of JoinLeagueFragment by showing a short toast; no request is
 * sent and no view changes.
 */
package app.league.ui;

import android.view.View;
import android.widget.Toast;

public class PremiumClickListener implements View.OnClickListener {

  public final JoinLeagueFragment fragment;

  public PremiumClickListener(JoinLeagueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Toast.makeText(fragment.getContext(), "Working...", Toast.LENGTH_SHORT).show();
  }
}
