/*
 * Runs as a started Android service. On the start action it posts an ongoing, low-importance
 * notification and enters the foreground; on the stop action it leaves the foreground and stops
 * itself. A positive delay extra schedules a Timer that runs StopForegroundTask to perform the
 * same stop later. The channel flag and the pending timer are static fields, so they outlive
 * individual service instances within the process.
 */
package com.valtatec.sdk.Base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.valtatec.sdk.R;

import java.util.Timer;

public class ForegroundService extends Service {

    /**
     * Set once the channel has been created on API 26 and above, so later start intents skip
     * creating it again; this class never resets it.
     */
    private static Boolean foregroundStarted = false;
    private static Timer autoKillTimer=null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ForegroundService", "In onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }
        // Actions other than start and stop fall through and only return START_STICKY.
        if (intent.getAction().equals(Constants.ForegroundServiceConstants.actionStartForeground)) {
            Log.i("ForegroundService", "Received Start Foreground Intent");

            // The description extra becomes the notification title and ticker; a missing extra
            // gives an empty title.
            String requestedText = intent.getStringExtra("description");
            if(requestedText==null) requestedText="";

            Context context = getApplicationContext();

            String channelName = "Active locations";
            String description = "Active Locations";

            String channelId = Constants.ForegroundServiceConstants.channelId;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if(!foregroundStarted) {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    int importance = NotificationManager.IMPORTANCE_MIN;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    mChannel.setDescription(description);
                    mChannel.enableLights(false);
                    mChannel.enableVibration(false);
                    mChannel.setSound(null, null);

                    mNotificationManager.createNotificationChannel(mChannel);
                }
                foregroundStarted = true;
            }

            // On versions before API 26, NotificationCompat ignores the channel ID.
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle(requestedText)
                    .setTicker(requestedText)
                    .setSmallIcon(R.drawable.proximity);

            nb.setOngoing(true);

            Notification notification = nb.build();
            // Each start intent reposts with the same ID, which replaces the earlier notification
            // instead of adding a new one.
            startForeground(Constants.ForegroundServiceConstants.notificationId, notification);

            // The delay is in seconds and is multiplied by 1000 for the Timer, so 30 gives 30000
            // ms. Zero or a negative value schedules nothing and leaves any earlier timer running.
            long delaySeconds = intent.getLongExtra("delay", 0);
            if(delaySeconds>0) {
                Log.w("ForegroundService","Autokill after "+delaySeconds+"s");
                cancelAutoKillTimer();

                autoKillTimer = new Timer();
                autoKillTimer.schedule(new StopForegroundTask(this), delaySeconds*1000);
            }
            else
                Log.w("ForegroundService","No delay.. no autokill");
        } else if (intent.getAction().equals(Constants.ForegroundServiceConstants.actionStopForeground)) {
            Log.w("ForegroundService", "Received Stop Foreground Intent");

            // Cancelled first so that a pending auto-stop cannot fire after this stop.
            cancelAutoKillTimer();

            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }

    /**
     * Cancels and purges the pending timer, then clears the field. If cancel throws, the field
     * keeps the old timer.
     */
    private static void cancelAutoKillTimer()
    {
        if(autoKillTimer!=null) {
            Log.w("ForegroundService","Killing old timer");
            try {
                autoKillTimer.cancel();
                autoKillTimer.purge();
                autoKillTimer=null;
            }catch(Exception ec)
            {}
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

}
