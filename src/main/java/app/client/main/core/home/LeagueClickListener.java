package app.client.main.core.home;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

/**
 * The league tile: opens HomeActivity on tab 2 (Leagues).
 */
public class LeagueClickListener implements View.OnClickListener {
    public final LandScreenActivity activity;

    public LeagueClickListener(LandScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // HomeActivity receives extra "fragment" with the value 2.
        intent.putExtra("fragment", 2);

        activity.startActivity(intent);
    }
}
