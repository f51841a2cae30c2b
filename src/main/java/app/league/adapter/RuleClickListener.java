/*
 * Reads the rule's value from the adapter's rules list at tap time and hands it, parsed as a Uri,
 * to the system.
 */
package app.league.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link rule's value, a URL, in whatever app handles ACTION_VIEW.
 */
public class RuleClickListener implements View.OnClickListener {

    public final RulesAdapter adapter;
    public final int position;

    public RuleClickListener(RulesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String url = adapter.rules.get(position).value;
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
        // which nothing here catches.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
