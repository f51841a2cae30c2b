/*
 * Checks the withdraw-number field before sending it. An empty string shows a toast; any other
 * text goes to updateWithdrawNumber with no format or length check.
 */
package app.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class NumberSubmitListener implements View.OnClickListener {
    public final NumberEditClickListener owner;
    public final EditText input;

    public NumberSubmitListener(NumberEditClickListener owner, EditText input) {
        this.owner=owner;
        this.input=input;
    }

    @Override
    public void onClick(View v) {
        String numberSt=input.getText().toString();
        if(numberSt.equals("")) Toast.makeText(owner.profile,"Field must not empty",Toast.LENGTH_SHORT).show();
        else{
            owner.profile.updateWithdrawNumber(numberSt);
        }
    }
}
