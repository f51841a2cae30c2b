/*
 * Fills the profile screen's matches-played and top-rank labels from the first record of the
 * server reply. A null body or a failed call shows a connection toast and leaves the labels
 * unchanged.
 */
package app.profile.ui;

import android.widget.Toast;

import app.login.AccountRecord;
import co.dranezo.zubrein.fcm.Profile.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class ProfileDetailsCallback implements Callback<List<AccountRecord>> {
    public final Profile profile;

    public ProfileDetailsCallback(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        List<AccountRecord> result = response.body();
        if(result!=null) {
            // Only the first record is read, and both values are shown exactly as the strings the
            // server sent, with no formatting.
            String matchesPlayed = result.get(0).matchesPlayed;
            String topRank = result.get(0).topRank;
            profile.matchesPlayedText.setText(matchesPlayed);
            profile.topRankText.setText(topRank);
        }else{
            Toast.makeText(profile, "Check Internet connection",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        Toast.makeText(profile, "Check Internet connection",Toast.LENGTH_LONG).show();
    }
}
