package app.selection;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

import i.u;

public class TeamSubmitCallback implements i.d_2<Player> {
    public final SelectedPlayerList activity;
    public final ProgressDialog dialog;

    public TeamSubmitCallback(SelectedPlayerList activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void a(i.b_2<Player> call, u<Player> response) {
        // The dialog is dismissed only on this branch. The other branch and the Throwable overload
        // leave it showing.
        if (response.a()) {
            dialog.dismiss();

            Player team = response.b;
            // response.b must be non-null here. Any value other than "ok" keeps the activity open
            // with no toast.
            if (team.response.equals("ok")) {
                Toast.makeText(activity, "team submitted", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

        } else {
            Toast.makeText(activity, "no response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(i.b_2<Player> call, Throwable t) {
        Toast.makeText(activity, "no internet", Toast.LENGTH_SHORT).show();
    }
}
