/*
 * Shows each MatchSummary's matchName in a spinner, building the closed view and every drop-down
 * row the same way through createView.
 */
package app.team.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.team.model.MatchSummary;

import co.dranezo.zubrein.fcm.R;

import java.util.List;

public class MatchSpinnerAdapter extends ArrayAdapter<MatchSummary> {

    public MatchSpinnerAdapter(Context context, List<MatchSummary> matches) {
        // Resource id 0 is passed because ArrayAdapter's own view inflation is never used; both
        // view methods are overridden to call createView.
        super(context, 0, matches);
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {

        return createView(position, convertView, parent);

    }

    @Override

    public View getDropDownView(int position, View convertView,

                                ViewGroup parent) {

        return createView(position, convertView, parent);

    }

    public final View createView(int position, View convertView, ViewGroup parent) {

        final MatchSummary match = getItem(position);

        View view = convertView;

        // A recycled convertView is reused as it is. Otherwise the row is inflated with
        // attachToRoot false, which leaves the spinner to add it.
        if (view == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.model_custom_spinner, parent, false);

        }

        TextView nameText = view.findViewById(R.id.text_catagory);

        // A null item leaves the TextView's text as it was.
        if (match!=null) {

            nameText.setText(match.matchName);
        }


        return view;

    }

}
