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
        // shownRow works as a flag: 0 means the first row is showing. Any other value counts
        // as the second.
        if(profile.shownRow==0){
            profile.withdrawTitleRow.setVisibility(View.GONE);
            profile.withdrawNumberRow.setVisibility(View.VISIBLE);
            profile.shownRow=1;
        }
        else{
            profile.withdrawTitleRow.setVisibility(View.VISIBLE);
            profile.withdrawNumberRow.setVisibility(View.GONE);
            profile.shownRow=0;
        }
    }
}
