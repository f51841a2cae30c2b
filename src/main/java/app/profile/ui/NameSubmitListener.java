/*
 * Checks the name typed in the dialog before asking the profile screen to update it.
 */
package app.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class NameSubmitListener implements View.OnClickListener {
    public final NameEditClickListener owner;
    public final EditText input;

    public NameSubmitListener(NameEditClickListener owner, EditText input) {
        this.owner=owner;
        this.input=input;
    }

    @Override
    public void onClick(View v) {
        // An empty field, or one shorter than 4 characters, shows a toast and stops. For example
        // "abc" (3) is rejected and "abcd" (4) goes to updateName. Whitespace is not trimmed, so
        // four spaces pass.
        if(input.getText().toString().equals("")){
            Toast.makeText(owner.profile,"Field must not empty",Toast.LENGTH_SHORT).show();
        }else{
            if(input.getText().toString().length()<4){
                Toast.makeText(owner.profile,"Length must be equal or greater than 4 letter",Toast.LENGTH_SHORT).show();
            }else{
                owner.profile.updateName(input.getText().toString());
            }
        }
    }
}
