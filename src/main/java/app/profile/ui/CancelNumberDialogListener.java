/*
 * Click handler for the number dialog's cancel button; it cancels the profile screen's
 * withdrawDialog, which it reaches through the owning NumberEditClickListener.
 */
package app.profile.ui;

import android.view.View;

public class CancelNumberDialogListener implements View.OnClickListener {
    public final NumberEditClickListener owner;

    public CancelNumberDialogListener(NumberEditClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.profile.withdrawDialog.cancel();
    }
}
