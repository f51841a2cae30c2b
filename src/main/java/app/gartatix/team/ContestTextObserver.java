/*
 * Firebase value listener that writes the watched value, converted with toString(), into the
 * contest's team1View each time it changes.
 */
package app.gartatix.team;

import co.dranezo.zubrein.fcm.Home.GartaTix.GartaTix;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class ContestTextObserver implements ValueEventListener {
    public final GartaTix contest;

    public ContestTextObserver(GartaTix contest) {
        this.contest = contest;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        // A missing value leaves team1View's earlier text in place; an existing one must have a
        // non-null value for toString().
        if(data.exists()) {
            contest.team1View.setText(data.getValue().toString());
        }
    }

    /**
     * Cancellation is ignored, and the view keeps its last text.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
