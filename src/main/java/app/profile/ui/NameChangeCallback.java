/*
 * Handles the server reply to a name change. When the first record's message is "ok", it closes
 * both the progress and name dialogs, saves the new name through the profile's preferences editor
 * and shows it in the label. Other replies and failed calls only close the progress dialog and
 * show a toast.
 */
package app.profile.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.login.AccountRecord;
import co.dranezo.zubrein.fcm.Profile.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class NameChangeCallback implements Callback<List<AccountRecord>> {
    public final Profile profile;
    public final ProgressDialog dialog;
    public final String name;

    public NameChangeCallback(Profile profile, ProgressDialog dialog, String name) {
        this.profile=profile;
        this.dialog=dialog;
        this.name=name;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        List<AccountRecord> result = response.body();
        if(result!=null) {
            // Only the first record is read, and any message other than "ok" is reported as a
            // server error.
            if (result.get(0).message.equals("ok")) {
                dialog.dismiss();
                profile.changeNameDialog.dismiss();
                // apply writes the preference asynchronously, and the label below is updated
                // without waiting for the write.
                profile.editor.putString("name", name);
                profile.editor.apply();
                profile.nameText.setText(name);
                Toast.makeText(profile, "Name changed successfully,", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                Toast.makeText(profile, "Server error", Toast.LENGTH_SHORT).show();
            }
        }else{
            dialog.dismiss();
            Toast.makeText(profile, "Check Internet connection", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        dialog.dismiss();
        Toast.makeText(profile, "Check Internet connection",Toast.LENGTH_LONG).show();
    }
}
