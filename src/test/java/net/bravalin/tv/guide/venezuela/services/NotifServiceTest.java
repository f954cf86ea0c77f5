/*
 * Runs the service under Robolectric with one intent carrying title, description and
 * bigdescription extras, then checks the toast and the notification it posts. The title must be
 * the latest toast, and notification 999 must carry the three extras as its title, text and big
 * text on a registered channel.
 */
package net.bravalin.tv.guide.venezuela.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotifServiceTest {

    @Test
    public void showsProgramme() {
        // setupService builds the service and runs its create step, so the handler can be called
        // directly without starting the service.
        NotifService s = Robolectric.setupService(NotifService.class);
        s.onHandleIntent(new Intent().putExtra("title", "News").putExtra("description", "9pm")
                .putExtra("bigdescription", "Daily news"));

        assertEquals("News", ShadowToast.getTextOfLatestToast());
        NotificationManager nm = s.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(999);
        // A null result here means the notification names a channel that was never created with
        // the notification manager.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("9pm", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Daily news", n.extras.getString(Notification.EXTRA_BIG_TEXT));
    }
}
