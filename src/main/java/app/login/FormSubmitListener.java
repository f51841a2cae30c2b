package app.login;

import android.view.View;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.FormActivity;

/**
 * Submits the city and phone number of the registration form.
 */
public class FormSubmitListener implements View.OnClickListener {
    public final FormActivity activity;

    public FormSubmitListener(FormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitPhoneNumber();
    }
}
