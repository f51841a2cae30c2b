/*
 * Starts the TeamDetails screen from the profile, passing the profile's userId under the extra key
 * "user_id".
 */
package app.profile.ui;

import android.content.Intent;
import android.view.View;

import co.dranezo.zubrein.fcm.Profile.Profile;
import co.dranezo.zubrein.fcm.Team_details.TeamDetails;

public class TeamOpenListener implements View.OnClickListener {
    public final Profile profile;

    public TeamOpenListener(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(profile, TeamDetails.class);
        intent.putExtra("user_id",profile.userId);
        profile.startActivity(intent);
    }
}
