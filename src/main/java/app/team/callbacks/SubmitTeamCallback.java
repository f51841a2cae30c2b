package app.team.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.MyTeam.SelectedEditTeam;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitTeamCallback implements Callback<Player> {
    public final SelectedEditTeam activity;
    public final ProgressDialog progressDialog;

    public SubmitTeamCallback(SelectedEditTeam activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<Player> call, Response<Player> response) {
        // The progress dialog is dismissed only in this branch. The else branch and the failure
        // callback leave it showing.
        if (response.isSuccessful()) {
            progressDialog.dismiss();
            // The activity closes only on "ok". Any other value closes nothing and shows no
            // message, and a null body throws here.
            if (response.body().response.equals("ok")) {
                Toast.makeText(activity, "team submitted", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "no response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Player> call, Throwable t) {
        // A failed call only shows a toast and leaves the activity open.
        Toast.makeText(activity, "no internet", Toast.LENGTH_SHORT).show();
    }
}
