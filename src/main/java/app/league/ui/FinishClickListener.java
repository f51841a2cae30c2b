package app.league.ui;

import android.view.View;

public class FinishClickListener implements View.OnClickListener {

    public final CreateLeagueFragment fragment;

    public FinishClickListener(CreateLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Calls finish() on fragment.f(), and no server request is sent on exit.
        fragment.f().finish();
    }
}
