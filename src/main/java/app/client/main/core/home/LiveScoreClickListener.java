package app.client.main.core.home;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

/**
 * The live score tile: opens HomeActivity on tab 0 (Home).
 */
public class LiveScoreClickListener implements View.OnClickListener {
    public final LandScreenActivity activity;

    public LiveScoreClickListener(LandScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // HomeActivity receives extra "fragment" with the value 0.
        intent.putExtra("fragment", 0);

        activity.startActivity(intent);
    }
}
