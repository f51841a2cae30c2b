/*
 * Exercises NotificationHelper through Robolectric's shadow of the notification manager. When the
 * image downloads, showNotification posts a big-picture notification under id 101. When the
 * download fails, it falls back to a plain one under id 100. It posts nothing for a URL that is
 * not a web URL or for an empty message. showSimpleNotification posts an inbox-style notification
 * under id 100 whose time is parsed from the timestamp. Images are served from the server that the
 * StandIns rule provides.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.dranezo.zubrein.fcm.LandScreen.LandScreenActivity;
import co.dranezo.zubrein.fcm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import support.StandIns;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    @Rule
    public StandIns standIns = new StandIns();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the application's NotificationManager; getNotification(id) and size() report
     * everything the helper posted during this test.
     */
    private final ShadowNotificationManager manager =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    /** The image downloads on the calling thread, which must not be the main (test) thread. */
    private void show(String message, String timestamp, String imgUrl) throws InterruptedException {
        // join() blocks until the worker thread returns, so the notification is already posted
        // when the test reads the manager.
        Thread thread = new Thread(() -> new NotificationHelper(context).showNotification("Match 2",
                message, timestamp, new Intent(context, LandScreenActivity.class), imgUrl));
        thread.start();
        thread.join();
    }

    @Test
    public void imageThatDownloadsShowsBigPicture() throws InterruptedException {
        show("<b>Pick</b> your team", "2024-03-01 18:30:00", standIns.server.baseUrl() + "images/x.png");

        Notification notification = manager.getNotification(101);
        assertEquals("android.app.Notification$BigPictureStyle", notification.extras.getString(Notification.EXTRA_TEMPLATE));
        // The summary is the message with its HTML tags stripped, so the bold markup does not
        // reach the text.
        assertEquals("Pick your team", notification.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("Channel1", notification.getChannelId());
        assertEquals(1, manager.size());
    }

    @Test
    public void messageWithoutImageShowsInboxWithParsedTime() {
        new NotificationHelper(context).showSimpleNotification("Match 2", "Toss done", "2024-03-01 18:30:00",
                new Intent(context, LandScreenActivity.class));

        Notification notification = manager.getNotification(100);
        assertEquals("android.app.Notification$InboxStyle", notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Match 2", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Toss done", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The timestamp is read in the default time zone, so the expected millis come from a
        // GregorianCalendar in that same zone rather than from a fixed number.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 1, 18, 30, 0).getTimeInMillis(), notification.when);
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertEquals("Channel1", notification.getChannelId());

        // An unparsable time gives 0; the next plain notification replaces the last (same id).
        new NotificationHelper(context).showSimpleNotification("Match 2", "Innings break", "18:30",
                new Intent(context, LandScreenActivity.class));
        assertEquals(0, manager.getNotification(100).when);
        assertEquals(1, manager.size());
    }

    @Test
    public void badImageUrlOrEmptyMessagePostsNothingAndFailedDownloadFallsBackToPlain() throws InterruptedException {
        show("Toss done", "2024-03-01 18:30:00", "not a web url");
        // A null image URL with an empty message also posts nothing, so size() is still 0 after
        // both calls.
        show("", "2024-03-01 18:30:00", null);
        assertEquals(0, manager.size());

        // This download fails, so the helper falls back to the plain notification under id 100,
        // with the message as its text.
        show("Toss done", "2024-03-01 18:30:00", standIns.server.baseUrl() + "images/missing.jpg");
        assertEquals("Toss done", manager.getNotification(100).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, manager.size());
    }
}
