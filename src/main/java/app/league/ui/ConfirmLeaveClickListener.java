package app.league.ui;

import android.content.DialogInterface;

import co.dranezo.zubrein.fcm.league.LeagueParticipants;

/**
 * The positive button of the leave dialog; the dialog closes itself, this sends the leave request.
 */
public class ConfirmLeaveClickListener implements DialogInterface.OnClickListener {

  public final LeagueParticipants activity;

  public ConfirmLeaveClickListener(LeagueParticipants activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.leaveLeague();
  }
}
