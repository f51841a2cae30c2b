/*
 * Click handler for the update dialog: it cancels the dialog, opens the url with an ACTION_VIEW
 * intent, and finishes the splash held by the owning UpdateCheckCallback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenUrlClickListener implements View.OnClickListener {
    public final UpdateCheckCallback owner;
    public final Dialog dialog;
    public final String url;

    public OpenUrlClickListener(UpdateCheckCallback owner, Dialog dialog, String url) {
        this.owner = owner;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // and finish is not reached.
        owner.splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        owner.splash.finish();
    }
}
