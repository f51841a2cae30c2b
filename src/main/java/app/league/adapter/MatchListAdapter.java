package app.league.adapter;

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
 * Lists one member's matches in a global league; a row opens that member's team for the match.
 */
public class MatchListAdapter extends ArrayAdapter<MatchItem> {
    /**
     * The member whose matches these are: MatchListActivity hands over its "id" extra, a user id.
     */
    public final String userId;

    public MatchListAdapter(Context context, List<MatchItem> matches, String userId) {
        super(context, 0, matches);
        this.userId = userId;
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
        view.setOnClickListener(new MatchTeamClickListener(this, position));
        return view;
    }
}
