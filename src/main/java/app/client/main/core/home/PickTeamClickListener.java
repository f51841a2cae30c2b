/*
 * Tile click handler that starts HomeActivity with an int extra selecting which tab it shows; the
 * held activity serves as both Intent context and launcher.
 */
package app.client.main.core.home;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.HomeActivity;
import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

/**
 * The pick team tile: opens HomeActivity on tab 1 (Upcoming).
 */
public class PickTeamClickListener implements View.OnClickListener {
    public final LandScreenActivity activity;

    public PickTeamClickListener(LandScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // Same "fragment" key as the sibling tile listeners, which pass 0, 2 and 3.
        intent.putExtra("fragment", 1);

        activity.startActivity(intent);
    }
}
