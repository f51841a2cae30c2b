/*
 * Turns each daily-contest fixture into a model_match row showing "team1 Vs team2" and the match
 * date, and gives the row a click listener tied to its position; ContestFixtureCallback builds a
 * new adapter over every fixture list it receives.
 */
package app.client.main.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ui.model.MatchItem;

import co.dranezo.zubrein.fcm.R;

import java.util.List;

/**
 * Lists the daily-contest fixtures; a row opens GartaTix for its match.
 */
public class ContestFixtureAdapter extends ArrayAdapter<MatchItem> {

    public ContestFixtureAdapter(Context context, List<MatchItem> matches) {
        // The layout id passed up is 0 because getView inflates model_match itself and never uses
        // it.
        super(context, 0, matches);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.model_match, parent, false);
        }
        MatchItem match = getItem(position);
        ((TextView) view.findViewById(R.id.teams)).setText(match.team1 + " Vs " + match.team2);
        ((TextView) view.findViewById(R.id.date)).setText(match.matchDate);
        // Set on every bind, so a recycled row drops its old listener and a tap uses this
        // position.
        view.setOnClickListener(new ContestMatchClickListener(this, position));
        return view;
    }
}
