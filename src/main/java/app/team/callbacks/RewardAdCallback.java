package app.team.callbacks;

import co.dranezo.zubrein.fcm.MyTeam.SelectedEditTeam;

/**
 * Submits the team only when a reward arrives.
 */
public class RewardAdCallback extends d.e.b.b.a.j.c_2 {
    public final SubmitTeamClickListener clickListener;

    public RewardAdCallback(SubmitTeamClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(d.e.b.b.a.a_2 error) {
    }

    /**
     * This is the only override that acts. Closing the ad or failing to show it submits nothing.
     */
    @Override
    public void a(d.e.b.b.a.j.a_2 reward) {
        SelectedEditTeam.submitTeam(clickListener.activity);
    }
}
