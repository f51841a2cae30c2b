package app.league.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import co.dranezo.zubrein.fcm.league.LeagueParticipants;

/**
 * Asks for confirmation before the user leaves the private league.
 */
public class LeaveLeagueClickListener implements View.OnClickListener {

  public final LeagueParticipants activity;

  public LeaveLeagueClickListener(LeagueParticipants activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.alertBuilder = new AlertDialog.Builder(activity);
    activity.alertBuilder.setMessage("Do you want to leave this league?");
    activity.alertBuilder.setPositiveButton("Leave", new ConfirmLeaveClickListener(activity));
    // A null listener lets the button just close the dialog.
    activity.alertBuilder.setNegativeButton("Cancel", null);
    activity.alertDialog = activity.alertBuilder.create();
    activity.alertDialog.show();
  }
}
