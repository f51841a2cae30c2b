/*
 * Opens the profile's withdraw-number dialog and wires its buttons. Each click looks up the
 * et_numb input, submit and cancel views inside withdrawDialog and sets new listeners that replace
 * earlier ones.
 */
package app.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.dranezo.zubrein.fcm.Profile.Profile;
import co.dranezo.zubrein.fcm.R;

public class NumberEditClickListener implements View.OnClickListener {
    public final Profile profile;

    public NumberEditClickListener(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        final EditText input = profile.withdrawDialog.findViewById(R.id.et_numb);
        TextView submit = profile.withdrawDialog.findViewById(R.id.submit);
        TextView cancel = profile.withdrawDialog.findViewById(R.id.cancel);
        profile.withdrawDialog.show();
        cancel.setOnClickListener(new CancelNumberDialogListener(this));
        // The input view is handed over, so the submit listener reads its text at the moment
        // submit is tapped.
        submit.setOnClickListener(new NumberSubmitListener(this,input));
    }
}
