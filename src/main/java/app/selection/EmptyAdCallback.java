package app.selection;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

import d.e.b.b.a.j.d_2;
import d.e.b.b.a.k_2;

/**
 * The list argument is ignored, and both overrides do nothing.
 */
public class EmptyAdCallback extends d_2 {
    public EmptyAdCallback(SelectedPlayerList list) {
        super();
    }

    @Override
    public void a(k_2 loadAdError) {
    }

    @Override
    public void a() {

    }
}
