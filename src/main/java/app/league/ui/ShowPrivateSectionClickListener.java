/*
 * Reveals the private-code entry in JoinLeagueFragment by hiding the join-private button and
 * showing the code section, where ConfirmPrivateClickListener takes over.
 */
package app.league.ui;

import android.view.View;

public class ShowPrivateSectionClickListener implements View.OnClickListener {

  public final JoinLeagueFragment fragment;

  public ShowPrivateSectionClickListener(JoinLeagueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.joinPrivateButton.setVisibility(View.GONE);
    fragment.privateCodeSection.setVisibility(View.VISIBLE);
  }
}
