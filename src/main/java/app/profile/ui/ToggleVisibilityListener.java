package app.profile.ui;

import android.view.View;

import co.dranezo.zubrein.fcm.Profile.Profile;

public class ToggleVisibilityListener implements View.OnClickListener {
    public final Profile profile;

    public ToggleVisibilityListener(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        // pendingCount works as a flag: 0 means the first row is showing. Any other value counts
        // as the second.
        if(profile.pendingCount==0){
            profile.firstRow.setVisibility(View.GONE);
            profile.secondRow.setVisibility(View.VISIBLE);
            profile.pendingCount=1;
        }
        else{
            profile.firstRow.setVisibility(View.VISIBLE);
            profile.secondRow.setVisibility(View.GONE);
            profile.pendingCount=0;
        }
    }
}
