/*
 * Renders rule items, each as either plain text or a tappable link. Both views live in one row
 * layout, and one is hidden per bind. A link row hands its click to RuleClickListener with this
 * adapter and the row index.
 */
package app.league.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dranezo.zubrein.fcm.R;

import common.util.text.helper.LabelHelper;

import app.league.model.LeagueDetails;

import java.util.List;

public class RulesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LeagueDetails.RuleItem> rules;

    public RulesAdapter(Context context, List<LeagueDetails.RuleItem> rules) {
        this.context = context;
        this.rules = rules;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LabelHelper.inflate(parent, R.layout.rules_item, parent, false);
        RuleHolder holder = new RuleHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RuleHolder ruleHolder = (RuleHolder) holder;
        // The match is exact and case-sensitive: only "text" shows plain text, and every other
        // value takes the link branch. A null type throws.
        if (rules.get(position).type.equals("text")) {
            // Both visibilities are set on every bind because holders are recycled, so a row last
            // used as a link can come back as text.
            ruleHolder.textView.setVisibility(View.VISIBLE);
            ruleHolder.linkView.setVisibility(View.GONE);

            ruleHolder.textView.setText(rules.get(position).value);

        }else{
            ruleHolder.textView.setVisibility(View.GONE);
            ruleHolder.linkView.setVisibility(View.VISIBLE);

            ruleHolder.linkView.setText(rules.get(position).value);
            // The listener is set only for links. A recycled holder may keep an old listener on
            // linkView, but that view is GONE when the row is text.
            ruleHolder.linkView.setOnClickListener(new RuleClickListener(
                    this,
                    position
            ));

        }
    }

    public class RuleHolder extends RecyclerView.ViewHolder {
        public TextView linkView;
        public TextView textView;

        public RuleHolder(View itemView) {
            super(itemView);
            linkView = itemView.findViewById(R.id.link);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
