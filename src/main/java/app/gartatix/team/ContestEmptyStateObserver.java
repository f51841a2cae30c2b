package app.gartatix.team;

import android.view.View;
import android.widget.LinearLayout;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

public class ContestEmptyStateObserver implements d.e.c.d.j_2 {
    public final GartaTix contest;

    public ContestEmptyStateObserver(GartaTix contest) {
        this.contest = contest;
    }

    /**
     * scorecardLayout is shown only when data.a.b_4 is non-empty. Otherwise it is GONE and takes
     * no space.
     */
    @Override
    public void a(d.e.c.d.a_2 data) {
        LinearLayout layout = contest.scorecardLayout;
        if(!data.a.b_4.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * On error the current visibility is left unchanged.
     */
    @Override
    public void a(d.e.c.d.b_2 error) {
        
    }
}
