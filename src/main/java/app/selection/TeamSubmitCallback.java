package app.selection;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.team.model.Player;

import co.dranezo.zubrein.fcm.Upcoming.SelectedPlayerList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamSubmitCallback implements Callback<Player> {
    public final SelectedPlayerList activity;
    public final ProgressDialog dialog;

    public TeamSubmitCallback(SelectedPlayerList activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void onResponse(Call<Player> call, Response<Player> response) {
        // The dialog is dismissed on both branches and in onFailure.
        if (response.isSuccessful()) {
            dialog.dismiss();

            Player team = response.body();
            // response.body() must be non-null here. Any value other than "ok" keeps the activity open
            // with no toast.
            if (team.response.equals("ok")) {
                Toast.makeText(activity, "team submitted", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

        } else {
            dialog.dismiss();
            Toast.makeText(activity, "no response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Player> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "no internet", Toast.LENGTH_SHORT).show();
    }
}
