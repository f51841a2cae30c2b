/*
 * Firebase value listener that shows the contest's scorecardLayout while the watched location
 * holds data and hides it otherwise, running again on each change while attached.
 */
package app.gartatix.team;

import android.view.View;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ContestEmptyStateObserver implements ValueEventListener {
    public final GartaTix contest;

    public ContestEmptyStateObserver(GartaTix contest) {
        this.contest = contest;
    }

    /**
     * scorecardLayout is shown only when data exists. Otherwise it is GONE and takes
     * no space.
     */
    @Override
    public void onDataChange(DataSnapshot data) {
        if(data.exists()) {
            contest.scorecardLayout.setVisibility(View.VISIBLE);
        } else {
            contest.scorecardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cancellation is ignored, so scorecardLayout keeps the visibility it last had.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        
    }
}
