package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

public class ContestTextObserver implements d.e.c.d.j_2 {
    public final GartaTix contest;

    public ContestTextObserver(GartaTix contest) {
        this.contest = contest;
    }

    @Override
    public void a(d.e.c.d.a_2 data) {
        // When the value is empty, team1View keeps whatever text it already had.
        if(!data.a.b_4.isEmpty()) {
            String string = data.a.b_4.getValue().toString();

            contest.team1View.setText(string);
        }
    }

    @Override
    public void a(d.e.c.d.b_2 error) {

    }
}
