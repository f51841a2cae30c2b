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
        // The progress dialog is dismissed in both branches and in the failure callback.
        if (response.isSuccessful()) {
            progressDialog.dismiss();
            // The activity closes only on "ok". Any other value closes nothing and shows no
            // message, and a null body throws here.
            if (response.body().response.equals("ok")) {
                Toast.makeText(activity, "team submitted", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } else {
            progressDialog.dismiss();
            Toast.makeText(activity, "no response", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Player> call, Throwable t) {
        // A failed call closes the dialog, shows a toast and leaves the activity open.
        progressDialog.dismiss();
        Toast.makeText(activity, "no internet", Toast.LENGTH_SHORT).show();
    }
}
