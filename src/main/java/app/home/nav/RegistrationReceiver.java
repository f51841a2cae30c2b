package app.home.nav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.NotificationHelper;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Local receiver of the home screen for "registrationComplete" and "pushNotification". A
 * broadcast that carries a "message" extra (and optionally a "title") is shown as a notification
 * that opens the home screen.
 */
public class RegistrationReceiver extends BroadcastReceiver {
    public final LandScreenActivity activity;

    public RegistrationReceiver(LandScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        // NotificationHelper shows nothing for an empty message. The time shown is the arrival
        // time, in the format it parses.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        new NotificationHelper(activity).showSimpleNotification(title, message, timestamp,
                new Intent(activity, LandScreenActivity.class));
    }
}
