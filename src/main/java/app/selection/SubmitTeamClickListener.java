/*
 * Guards team submission on SelectedPlayerList. It reloads the captain and vice captain from
 * capPrefs into the activity and stops with a toast if either is missing; otherwise it submits at
 * once, or after a rewarded ad if one is loaded.
 */
package app.selection;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

public class SubmitTeamClickListener implements View.OnClickListener {
    public final SelectedPlayerList activity;

    public SubmitTeamClickListener(SelectedPlayerList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cap = activity.capPrefs.getString("cap", "");
        activity.viceCap = activity.capPrefs.getString("vice_cap", "");
        // A missing key reads as an empty string, so an unset captain or vice captain stops here.
        if (activity.cap.equals("") || activity.viceCap.equals("")) {
            Toast.makeText(activity, "PLease select a captain or vice captain first.", Toast.LENGTH_SHORT).show();
        } else {
            // When an ad is shown, SubmitAfterRewardCallback submits only if the reward is earned
            // or the ad fails to show.
            if (SelectedPlayerList.getRewardAd(activity).isLoaded()) {
                SubmitAfterRewardCallback callback = new SubmitAfterRewardCallback(this);
                SelectedPlayerList.getRewardAd(activity).show(activity, callback);
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                SelectedPlayerList.submitTeam(activity);
            }
        }
    }
}
