/*
 * Responds to a shown rewarded ad. Only earning the reward does anything: it submits the team
 * through the activity held by the click listener. Closing, opening and failing to show are all
 * ignored.
 */
package app.team.callbacks;

import co.dranezo.zubrein.fcm.MyTeam.SelectedEditTeam;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class RewardAdCallback extends RewardedAdCallback {
    public final SubmitTeamClickListener clickListener;

    public RewardAdCallback(SubmitTeamClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRewardedAdClosed() {

    }

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdFailedToShow(AdError error) {
    }

    /**
     * If the user closes the ad before earning the reward, nothing is submitted.
     */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        SelectedEditTeam.submitTeam(clickListener.activity);
    }
}
