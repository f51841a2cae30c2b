package app.selection;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

import d.e.b.b.a.j.c_2;

public class SubmitAfterRewardCallback extends c_2 {
    public final SubmitTeamClickListener owner;

    public SubmitAfterRewardCallback(SubmitTeamClickListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(d.e.b.b.a.a_2 adError) {
    }

    /**
     * Only this overload submits the team; the other three callbacks do nothing. owner supplies
     * the activity.
     */
    @Override
    public void a(d.e.b.b.a.j.a_2 rewardItem) {
        SelectedPlayerList.submitTeam(owner.activity);
    }

    @Override
    public void b() {
    }
}
