/*
 * Builds and posts notifications from a title, message, timestamp, target intent and optional
 * image URL. showNotification checks the message, wraps the intent in a PendingIntent and creates
 * one builder on channel "Channel1" that uses the bundled raw sound. If the image URL is valid it
 * downloads the image and posts a big-picture notification. Otherwise it posts an inbox-style one.
 * The two styles post under fixed ids 100 and 101, so each new post replaces the last one of the
 * same style. After posting, the bundled sound is also played directly through a Ringtone.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import co.dranezo.zubrein.fcm.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationHelper {
    public Context context;
    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns without posting when message is null or empty. An image URL that passes the WEB_URL
     * check is fetched synchronously on the calling thread. A null bitmap, from an IOException or
     * from a stream that cannot be decoded, falls back to the inbox style.
     */
    public void showNotification(String title, String message, String timestamp, Intent intent, String imgUrl) {
        Bitmap bitmap=null;
        if (TextUtils.isEmpty(message))
            return;

        // CLEAR_TOP together with SINGLE_TOP makes a tap deliver the intent to an existing
        // instance of the target activity instead of stacking a new copy on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_CANCEL_CURRENT cancels the previous pending intent that has the
        // same request code, so tapping an older notification from this helper no longer fires.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,"Channel1");
        // Points at a raw resource named notification in this app's package; playNotificationSound
        // rebuilds the same URI on its own.
        String deviceSound="android.resource://"+context.getPackageName()+"/raw/notification";
        Uri alarmSound = Uri.parse(deviceSound);
        if (!TextUtils.isEmpty(imgUrl)) {
            // Strings of four characters or fewer are rejected before the pattern check; a URL
            // that fails either check ends the method without posting anything.
            if (imgUrl != null && imgUrl.length() > 4 && Patterns.WEB_URL.matcher(imgUrl).matches()) {
                try {
                    URL url=new URL(imgUrl);
                    HttpURLConnection connection= (HttpURLConnection)url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    // try-with-resources closes the stream even if decoding throws; decodeStream
                    // returns null for data it cannot decode, which sends control to the fallback
                    // below.
                    try (InputStream input= connection.getInputStream()) {
                        bitmap= BitmapFactory.decodeStream(input);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    showBigNotification(bitmap, mBuilder, R.mipmap.ic_launcher, title, message, timestamp, resultPendingIntent, alarmSound);
                } else {
                    showFallbackNotification(mBuilder, R.mipmap.ic_launcher, title, message, timestamp, resultPendingIntent, alarmSound);
                }
            } else {
                // An image URL that is not a valid web URL shows nothing
                return;
            }
        } else {
            showFallbackNotification(mBuilder, R.mipmap.ic_launcher, title, message, timestamp, resultPendingIntent, alarmSound);
        }

        // Reached only after a notification was posted, because the invalid-URL branch returns
        // before this point.
        playNotificationSound();
    }
    /**
     * Posts a one-line InboxStyle notification under id 100, replacing any earlier notification
     * with that id.
     */
    public final void showFallbackNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);

        Notification notification;
        mBuilder.setSmallIcon(icon);
        mBuilder.setTicker(title);
        mBuilder.setWhen(0);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentTitle(title);
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setSound(alarmSound);
        mBuilder.setStyle(inboxStyle);
        // An unparseable timestamp yields 0, so the shown time becomes the epoch.
        long when= parseTimestamp(timeStamp);
        mBuilder.setWhen(when);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));//Bitmap이미지 등록

        mBuilder.setContentText(message);
        notification = mBuilder.build();

        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));//사운드 지정

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(100, notification);
    }
    /**
     * Parses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone and returns epoch
     * milliseconds. A ParseException is printed and turned into 0 instead of being thrown.
     */
    public static long parseTimestamp(String timeStamp){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Uses the same builder setup as the fallback but with BigPictureStyle carrying the downloaded
     * bitmap. The summary is the message with HTML markup converted to plain text. It posts under
     * id 101, so it never replaces the inbox-style notification with id 100.
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int icon, String title, String message, String timestamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.setBigContentTitle(title);
        style.setSummaryText(Html.fromHtml(message).toString());
        style.bigPicture(bitmap);

        Notification mNotification;

        mBuilder.setSmallIcon(icon);
        mBuilder.setTicker(title);
        mBuilder.setWhen(0);
        mBuilder.setAutoCancel(true);


        mBuilder.setContentTitle(title);
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setSound(alarmSound);
        mBuilder.setStyle(style);
        long when= parseTimestamp(timestamp);
        mBuilder.setWhen(when);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));//Bitmap이미지 등록

        mBuilder.setContentText(message);
        mNotification = mBuilder.build();

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(101, mNotification);
    }

    /**
     * Any exception, including one caused by getRingtone returning null for an unresolvable URI,
     * is caught and printed, so a playback failure never reaches the caller.
     */
    public void playNotificationSound() {
        try {
            String deviceSound="android.resource://"+context.getPackageName()+"/raw/notification";
            Uri alarmSound = Uri.parse(deviceSound);
            Ringtone ringtone = RingtoneManager.getRingtone(context, alarmSound);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null image URL always routes to the plain style.
     */
    public void showSimpleNotification(String title, String description, String timestamp, Intent intent) {

        // description becomes the message, so an empty description still posts nothing.
        showNotification(title,description,timestamp,intent,null);
    }
}
