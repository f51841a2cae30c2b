package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTixTeamDetails;

import d.e.b.b.a.k_2;

/**
 * Only d() acts. The other overrides are empty, so their events are ignored.
 */
public class TeamDetailsCallback extends d.e.b.b.a.c_2 {
    public final GartaTixTeamDetails details;

    public TeamDetailsCallback(GartaTixTeamDetails details) {
        super();
        this.details = details;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(k_2 error) {

    }

    @Override
    public void d() {
        // The interstitial ad object on details must be non-null when d() runs.
        GartaTixTeamDetails.getInterstitialAd(details).a.b();
    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void l() {

    }
}
