/*
 * Closes the alert built by JoinLeagueFragment.showMessage when its OK button is pressed, through
 * the fragment's messageDialog field rather than the dialog argument.
 */
package app.league.ui;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

  public final JoinLeagueFragment fragment;

  public DismissClickListener(JoinLeagueFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.messageDialog.dismiss();
  }
}
