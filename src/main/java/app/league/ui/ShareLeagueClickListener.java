/*
 * Builds an ACTION_SEND text from the activity's leagueName and leagueCode and lets the user pick
 * the target app.
 */
package app.league.ui;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.league.LeagueParticipants;

/**
 * Shares the league name and code as plain text through the system chooser.
 */
public class ShareLeagueClickListener implements View.OnClickListener {

  public final LeagueParticipants activity;

  public ShareLeagueClickListener(LeagueParticipants activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    // For a league named Friends with code AB12 the text reads "Join my league Friends with the
    // code AB12".
    intent.putExtra(Intent.EXTRA_TEXT,
            "Join my league " + activity.leagueName + " with the code " + activity.leagueCode);
    activity.startActivity(Intent.createChooser(intent, "Share league"));
  }
}
