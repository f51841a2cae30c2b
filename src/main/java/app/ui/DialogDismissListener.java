/*
 * Click handler that cancels the given dialog and then finishes the splash activity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import co.dranezo.zubrein.fcm.Splash;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Splash splash;

    public DialogDismissListener(Splash splash, Dialog dialog) {
        this.splash = splash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        splash.finish();
    }
}
