package app.selection;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class SubmitAfterRewardCallback extends RewardedAdCallback {
    public final SubmitTeamClickListener owner;

    public SubmitAfterRewardCallback(SubmitTeamClickListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public void onRewardedAdClosed() {
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        // As when no ad is loaded, the team is submitted without one.
        SelectedPlayerList.submitTeam(owner.activity);
    }

    /**
     * This method and onRewardedAdFailedToShow submit the team; the other two callbacks do
     * nothing. owner supplies the activity.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        SelectedPlayerList.submitTeam(owner.activity);
    }

    @Override
    public void onRewardedAdOpened() {
    }
}
