/*
 * Click handler for the name dialog's cancel button; it cancels the profile screen's
 * changeNameDialog, which it reaches through the owning edit listener.
 */
package app.profile.ui;

import android.view.View;

public class CancelNameDialogListener implements View.OnClickListener {
    public final NameEditClickListener owner;

    public CancelNameDialogListener(NameEditClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.profile.changeNameDialog.cancel();
    }
}
