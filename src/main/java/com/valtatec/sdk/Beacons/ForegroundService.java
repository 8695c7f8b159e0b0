/*
 * Builds the ongoing notification shown for the SDK's location work, titled with the caller's text
 * and posted on the channel "fgNotification". On API 26 and later, the first call registers that
 * channel at minimum importance, with lights, vibration and sound off. A static flag then skips
 * the registration for the rest of the process, and every call returns a freshly built
 * Notification.
 */
package com.valtatec.sdk.Beacons;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import com.valtatec.sdk.R;

public class ForegroundService {
    static private final String TAG = ForegroundService.class.getName();
    /**
     * Static, so it is shared by all callers in the process. It is set to true even below API 26,
     * so the version check runs only once.
     */
    private static Boolean channelCreated = false;

    public static Notification buildNotification(Context context, String text) {
        if (!channelCreated) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                String title = "Location notification";
                // Both strings are shown to the user as the channel's name and description in the
                // system notification settings.
                String description = "Location notification";
                // Minimum importance shows the notification silently and without a status-bar
                // icon.
                int importance = NotificationManager.IMPORTANCE_MIN;
                String CHANNEL_ID = "fgNotification";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, importance);
                channel.setDescription(description);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);

                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
            }
            channelCreated = true;
        }


        // The channel ID here must equal CHANNEL_ID above; on API 26 and later, a notification on
        // an unregistered channel is not shown. Below API 26 the ID is ignored.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "fgNotification")
                        .setContentTitle(text)
                        .setSmallIcon(R.drawable.proximity2);

        // An ongoing notification cannot be swiped away by the user.
        builder.setOngoing(true);
        return builder.build();
    }
}
