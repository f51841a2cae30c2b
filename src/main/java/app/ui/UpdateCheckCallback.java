/*
 * Retrofit callback for the update-link request. When the body is not null, it shows the
 * update_app_model dialog, and the dialog's ok view opens the first record's url. A null body or a
 * failed request shows a toast instead.
 */
package app.ui;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.model.UpdateModel;

import co.dranezo.zubrein.fcm.R;
import co.dranezo.zubrein.fcm.Splash;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class UpdateCheckCallback implements Callback<List<UpdateModel>> {
    public final Splash splash;

    public UpdateCheckCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(Call<List<UpdateModel>> call, Response<List<UpdateModel>> response) {
        if (response.body() != null){
            // Only the first record is used; an empty list makes get(0) throw.
            String url = response.body().get(0).url;
            Dialog dialog = new Dialog(splash);
            dialog.setContentView(R.layout.update_app_model);

            // findViewById works here because setContentView has already inflated the layout.
            TextView ok = dialog.findViewById(R.id.ok);
            dialog.show();
            // The listener keeps this callback, which lets it reach splash to start the browser
            // intent and finish.
            ok.setOnClickListener(new OpenUrlClickListener(this, dialog, url));
        }
        else {
            Toast.makeText(splash, "Check Internet connection ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<UpdateModel>> call, Throwable t) {
        Toast.makeText(splash, "something went wrong", Toast.LENGTH_LONG).show();
    }
}
