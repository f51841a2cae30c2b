/*
 * Shows the splash screen, reads the saved login flag and at once asks the server about version
 * "7", leaving the reply to SplashStatusCallback. The static helpers let outside callback and
 * listener classes open the maintenance dialog or request the update link on a given Splash.
 * fetchUpdateLink passes its reply to UpdateCheckCallback.
 */
package co.dranezo.zubrein.fcm;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DialogDismissListener;
import app.ui.SplashLoginClickListener;
import app.ui.SplashStatusCallback;
import app.ui.UpdateCheckCallback;
import app.client.main.core.network.ApiClient;
import app.network.api.ApiService;

import com.github.ybq.android.spinkit.style.ChasingDots;

public class Splash extends AppCompatActivity {

    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public String loginStatus;
    public Button getStartButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        //preference
        prefs = getSharedPreferences("user",MODE_PRIVATE);
        // Empty string when nothing is saved under "login".
        loginStatus = prefs.getString("login","");
        getStartButton = findViewById(R.id.get_start);


        progressBar = findViewById(R.id.progress);
        ChasingDots chasingDots  = new ChasingDots();
        progressBar.setIndeterminateDrawable(chasingDots);
        // enqueue is asynchronous, so onCreate carries on and wires the button before any reply
        // arrives.
        requestData();

        getStartButton.setOnClickListener(new SplashLoginClickListener(
                this
        ));
    }

    public void requestData() {
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // A fixed literal, not read from the installed package.
        String versionCode = "7";
        api.checkVersionControl(versionCode).enqueue(new SplashStatusCallback(
                this
        ));
    }

    /**
     * Static entry points that forward to the instance methods for classes holding only a Splash
     * reference.
     */
    public static void openMaintenanceDialog(Splash splash) {
        splash.showMaintenanceDialog();
    }

    public static void fetchUpdateLinkFor(Splash splash) {
        splash.fetchUpdateLink();
    }

    public final void fetchUpdateLink() {

        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        apiService.getAppLinks().enqueue(new UpdateCheckCallback(
                this
        ));
    }


    public final void showMaintenanceDialog(){

        // The dialog is tied to this activity, and DialogDismissListener receives both the
        // activity and the dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.maintanance_app_model);

        final TextView ok = dialog.findViewById(R.id.ok);

        dialog.show();
        ok.setOnClickListener(new DialogDismissListener(
                this,
                dialog
        ));

    }
}
