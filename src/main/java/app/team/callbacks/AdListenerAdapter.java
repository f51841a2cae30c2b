package app.team.callbacks;

import co.dranezo.zubrein.fcm.MyTeam.SelectedEditTeam;

import d.e.b.b.a.k_2;

public class AdListenerAdapter extends d.e.b.b.a.j.d_2 {
    /**
     * The activity is ignored and both overrides are empty.
     */
    public AdListenerAdapter(SelectedEditTeam activity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(k_2 error) {
    }
}
