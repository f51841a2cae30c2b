/*
 * Handles the submit tap. It reads the captain and vice captain ids from the activity's
 * preferences into its fields and stops with a toast if either is empty. Otherwise it submits
 * after the user earns a rewarded ad's reward, or at once when no ad has loaded.
 */
package app.team.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.MyTeam.SelectedEditTeam;

public class SubmitTeamClickListener implements View.OnClickListener {
    public final SelectedEditTeam activity;

    public SubmitTeamClickListener(SelectedEditTeam activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.captainId = activity.capPrefs.getString("cap", "");
        activity.viceCaptainId = activity.capPrefs.getString("vice_cap", "");
        if (activity.captainId.equals("") || activity.viceCaptainId.equals("")) {
            Toast.makeText(activity, "PLease select a captain or vice captain first.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (SelectedEditTeam.getRewardAd(activity).isLoaded()) {
            RewardAdCallback rewardAdCallback = new RewardAdCallback(this);
            // Submission now waits for RewardAdCallback.onUserEarnedReward.
            SelectedEditTeam.getRewardAd(activity).show(activity, rewardAdCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            SelectedEditTeam.submitTeam(activity);
        }
    }
}
