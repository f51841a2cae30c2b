/*
 * Opens the profile's name-change dialog and wires its buttons. Each click looks up the input,
 * submit and cancel views inside changeNameDialog and attaches new listeners, replacing any set by
 * earlier clicks.
 */
package app.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.dranezo.zubrein.fcm.Profile.Profile;
import co.dranezo.zubrein.fcm.R;

public class NameEditClickListener implements View.OnClickListener {
    public final Profile profile;

    public NameEditClickListener(Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        final EditText input = profile.changeNameDialog.findViewById(R.id.user_name);
        TextView submit = profile.changeNameDialog.findViewById(R.id.submit);
        TextView cancel = profile.changeNameDialog.findViewById(R.id.cancel);
        profile.changeNameDialog.show();
        cancel.setOnClickListener(new CancelNameDialogListener(this));
        // The submit listener keeps the EditText itself, so it reads the text when submit is
        // tapped rather than when the dialog opens.
        submit.setOnClickListener(new NameSubmitListener(this,input));
    }
}
