/*
 * Receives the server's reply to a password reset. Every path first dismisses the dialog the
 * caller opened, then shows a long toast. A body shows its first record's message, while a null
 * body and a transport failure each get their own connection text, the first ending in "2", so the
 * two cases can be told apart.
 */
package app.login;

import android.app.ProgressDialog;
import android.widget.Toast;

import co.dranezo.zubrein.fcm.LoginRegisterPanel.EmailLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Shows the server's message about the password reset. Only the first record is read.
 */
public class ForgotPasswordCallback implements Callback<List<AccountRecord>> {
    public final EmailLogin activity;
    public final ProgressDialog dialog;

    public ForgotPasswordCallback(EmailLogin activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        // Dismissed before the body is read, so the dialog still closes if get(0) throws.
        dialog.dismiss();
        List<AccountRecord> result = response.body();
        if (result != null) {
            // An empty list makes get(0) throw.
            Toast.makeText(activity, result.get(0).message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "Check Internet connection 2", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(activity, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
