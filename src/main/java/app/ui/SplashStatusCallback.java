/*
 * Retrofit callback for the account-status request made from the splash. A successful response
 * with a body routes by the status of its first record. A successful response without a body shows
 * a long error toast, and an HTTP error shows a short one. A network failure shows a connection
 * toast.
 */
package app.ui;

import android.os.Handler;
import android.widget.Toast;

import app.login.AccountRecord;

import co.dranezo.zubrein.fcm.Splash;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class SplashStatusCallback implements Callback<List<AccountRecord>> {
    public final Splash splash;

    public SplashStatusCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(Call<List<AccountRecord>> call, Response<List<AccountRecord>> response) {
        // Stays unassigned on the routing path, which returns before show.
        Toast toast;
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Only the first record's status is read, and an empty list makes get(0) throw.
                // "0" routes after a 1000 ms delay, "1" opens the maintenance dialog, "2" calls
                // fetchUpdateLinkFor, and any other value does nothing.
                if (response.body().get(0).status.equals("0")) {
                    // new Handler() uses the looper of the thread running onResponse, so
                    // SplashRouteTask runs on that same thread about a second later.
                    new Handler().postDelayed(new SplashRouteTask(this),1000);
                }
                else if (response.body().get(0).status.equals("1")) Splash.openMaintenanceDialog(splash);
                else if (response.body().get(0).status.equals("2")) Splash.fetchUpdateLinkFor(splash);
                // Skips toast.show below; toast is never assigned on this path.
                return;
            } else {
                toast = Toast.makeText(splash, "Server error. Please try after few minutes.", Toast.LENGTH_LONG);
            }
        } else {
            toast = Toast.makeText(splash, "Server error", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    public void onFailure(Call<List<AccountRecord>> call, Throwable t) {
        // Raised when the request fails to complete, such as on a network error, as opposed to an
        // HTTP error status.
        Toast.makeText(splash, "Check Internet connection", Toast.LENGTH_LONG).show();
    }
}
