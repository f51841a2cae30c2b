/*
 * Bottom sheet that shows one player's breakdown: a count and a point value for each scoring
 * category, plus a total and a notice. The constructor only stores the player name and breakdown;
 * onCreateView inflates the sheet, looks up each TextView by id and copies the matching breakdown
 * field into it. The view fields are public and are assigned again on every onCreateView, so they
 * refer to the latest inflated layout.
 */
package app.gartatix.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.team.model.Player;
import co.dranezo.zubrein.fcm.R;

public class PointBreakdownFragment extends BottomSheetDialogFragment {
    public TextView nameText;
    /**
     * Must be non-null when onCreateView runs, since every setText below reads one of its fields.
     */
    public Player.PlayerBreakdown breakdown;
    public String playerName;

    /**
     * Views come in count/point pairs, one pair per category, with total and notice as single
     * views.
     */
    public TextView starterCountText, starterPointText, runCountText, runPointText, wicketCountText,  wicketPointText;
    public TextView catchesCountText, catchesPointText, stumpingCountText,  stumpingPointText, totalText, noticeText;
    public TextView fourCountText, fourPointText, sixCountText, sixPointText, halfCenturyCountText,  halfCenturyPointText;
    public TextView centuryCountText, centuryPointText, maidenCountText, maidenPointText, fourWicketCountText,  fourWicketPointText;
    public TextView fiveWicketCountText, fiveWicketPointText, momCountText, momPointText;

    /**
     * Nothing is shown here; the stored values are used once the view is created.
     */
    public PointBreakdownFragment(String playerName, Player.PlayerBreakdown breakdown) {
        this.breakdown = breakdown;
        this.playerName = playerName;
    }

    // Inflates the breakdown sheet and fills in each count and point
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is attached by the sheet rather than added
        // to container here.
        View view = inflater.inflate(R.layout.bottomsheetpointbreakdown, container, false);
        // Each lookup relies on the id existing in bottomsheetpointbreakdown; a missing id returns
        // null and the matching setText below throws.
        nameText = view.findViewById(R.id.txtname);

        // Ids follow a name_count / name_point pattern, so a new category needs two ids in the
        // layout, two fields here and two setText lines below.
        starterCountText = view.findViewById(R.id.starter_count);
        starterPointText = view.findViewById(R.id.starter_point);
        runCountText = view.findViewById(R.id.run_count);
        runPointText = view.findViewById(R.id.run_point);
        wicketCountText = view.findViewById(R.id.wicket_count);
        wicketPointText  = view.findViewById(R.id.wicket_point);
        catchesCountText = view.findViewById(R.id.catches_count);
        catchesPointText = view.findViewById(R.id.catches_point);
        stumpingCountText = view.findViewById(R.id.stumping_count);
        stumpingPointText  = view.findViewById(R.id.stumping_point);
        fourCountText = view.findViewById(R.id.four_count);
        fourPointText = view.findViewById(R.id.four_point);
        sixCountText = view.findViewById(R.id.six_count);
        sixPointText  = view.findViewById(R.id.six_point);
        halfCenturyCountText = view.findViewById(R.id.half_century_count);
        halfCenturyPointText = view.findViewById(R.id.half_century_point);
        centuryCountText = view.findViewById(R.id.century_count);
        centuryPointText  = view.findViewById(R.id.century_point);
        maidenCountText = view.findViewById(R.id.maiden_count);
        maidenPointText = view.findViewById(R.id.maiden_point);
        fourWicketCountText = view.findViewById(R.id.four_wicket_count);
        fourWicketPointText  = view.findViewById(R.id.four_wicket_point);
        fiveWicketCountText = view.findViewById(R.id.five_wicket_count);
        fiveWicketPointText = view.findViewById(R.id.five_wicket_point);
        momCountText = view.findViewById(R.id.mom_count);
        momPointText  = view.findViewById(R.id.mom_point);
        totalText  = view.findViewById(R.id.total);
        noticeText  = view.findViewById(R.id.notice);

        // Values are set exactly as the breakdown holds them; no formatting or arithmetic happens
        // in this fragment.
        nameText.setText(playerName);
        starterCountText.setText(breakdown.starterCount);
        starterPointText.setText(breakdown.starterPoint);
        runCountText.setText(breakdown.runCount);
        runPointText.setText(breakdown.runPoint);
        wicketCountText.setText(breakdown.wicketCount);
        wicketPointText.setText(breakdown.wicketPoint);
        catchesCountText.setText(breakdown.catchesCount);
        catchesPointText.setText(breakdown.catchesPoint);
        stumpingCountText.setText(breakdown.stumpingCount);
        stumpingPointText.setText(breakdown.stumpingPoint);
        fourCountText.setText(breakdown.fourCount);
        fourPointText.setText(breakdown.fourPoint);
        sixCountText.setText(breakdown.sixCount);
        sixPointText.setText(breakdown.sixPoint);
        halfCenturyCountText.setText(breakdown.halfCenturyCount);
        halfCenturyPointText.setText(breakdown.halfCenturyPoint);
        centuryCountText.setText(breakdown.centuryCount);
        centuryPointText.setText(breakdown.centuryPoint);
        maidenCountText.setText(breakdown.maidenCount);
        maidenPointText.setText(breakdown.maidenPoint);
        fourWicketCountText.setText(breakdown.fourWicketCount);
        fourWicketPointText.setText(breakdown.fourWicketPoint);
        fiveWicketCountText.setText(breakdown.fiveWicketCount);
        fiveWicketPointText.setText(breakdown.fiveWicketPoint);
        momCountText.setText(breakdown.momCount);
        momPointText.setText(breakdown.momPoint);
        // total is taken from the breakdown, not summed from the point views above, so it shows
        // whatever the breakdown supplies even if the rows differ.
        totalText.setText(breakdown.total);
        // notice is filled the same way as the rest and is never hidden, even when its value is
        // empty.
        noticeText.setText(breakdown.notice);

        // The view returned is the one the sheet shows, so all fields must be filled before this
        // point.
        return view;
    }
}
