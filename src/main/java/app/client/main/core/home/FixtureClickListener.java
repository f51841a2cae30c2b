package app.client.main.core.home;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

/**
 * The fixture tile: opens HomeActivity on tab 3 (My matches).
 */
public class FixtureClickListener implements View.OnClickListener {
    public final LandScreenActivity activity;

    public FixtureClickListener(LandScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // HomeActivity receives extra "fragment" with the value 3.
        intent.putExtra("fragment", 3);

        activity.startActivity(intent);
    }
}
