package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

import d.e.b.b.a.k_2;

/**
 * Only d() does anything. Every other override is empty, so those events are dropped.
 */
public class GartaTixCallback extends d.e.b.b.a.c_2 {
    public final GartaTix contest;

    public GartaTixCallback(GartaTix contest) {
        super();
        this.contest = contest;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(k_2 error) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // The contest's interstitial ad object must be non-null by the time d() runs.
        GartaTix.getInterstitialAd(contest).a.b();
    }

    @Override
    public void e() {

    }

    @Override
    public void l() {

    }
}
