package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

// Listener that does nothing
public class GartaTixNoOpCallback implements d.e.b.b.a.e.c_2 {
    /**
     * The argument is ignored and no state is kept.
     */
    public GartaTixNoOpCallback(GartaTix contest) {
    }

    @Override
    public void a(d.e.b.b.a.e.b_2 result) {
        // nothing to do
    }
}
