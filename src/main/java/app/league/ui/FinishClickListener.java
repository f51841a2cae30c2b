package app.league.ui;

import android.view.View;

public class FinishClickListener implements View.OnClickListener {

    public final CreateLeagueFragment fragment;

    public FinishClickListener(CreateLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Calls finish() on fragment.getActivity(), and no server request is sent on exit.
        fragment.getActivity().finish();
    }
}
