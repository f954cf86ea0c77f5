/*
 * Shows a toast with the intent's "title" extra, then posts a notification built from its "title",
 * "description" and "bigdescription" extras. On Android O and later it first registers the
 * "programme_notification" channel that the builder names, and tapping the notification opens
 * SplashActivity.
 */
package net.bravalin.tv.guide.venezuela.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import net.bravalin.tv.guide.venezuela.R;
import net.bravalin.tv.guide.venezuela.SplashActivity;

public class NotifService extends IntentService {

    public NotifService() {
        super("Notification Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Toast.makeText(getApplicationContext(), intent.getStringExtra("title"), Toast.LENGTH_SHORT).show();

        Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        // Channels only exist from Android O on, and there a notification posted to an
        // unregistered channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "programme_notification", "Programmes", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "programme_notification")
                .setLargeIcon(bm)
                .setSmallIcon(R.drawable.ic_onair_gt)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("description"))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("bigdescription")));
        Intent resultIntent = new Intent(this, SplashActivity.class);
        // Masking keeps the low 28 bits of the clock, so the request code is never negative and
        // usually differs between calls.
        b.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT));
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(999, b.build());
    }
}
