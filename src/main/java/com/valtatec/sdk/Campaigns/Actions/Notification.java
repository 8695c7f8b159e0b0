/*
 * Holds the content of a pushed notification as read from JSON, plus helpers that turn it into
 * Android values. The constructor pulls the logger and context from the global injector, so every
 * instance, including one Gson creates, can resolve the sound and icon names against the app's own
 * resources. Channel creation is static and remembered in a process-wide set, so each channel id
 * is created once per process.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.R;

import java.util.HashSet;
import java.util.Set;

public class Notification {
    private final static String TAG = Notification.class.getCanonicalName();

    private static Boolean defaultFlag = false;
    /**
     * Created lazily on the first createChannel call. It holds every channel id already handled in
     * this process.
     */
    private static Set<String> createdChannels = null;

    public Logger logger;

    public Context context;

    @Expose
    @SerializedName("action")
    String action;

    @Expose
    @SerializedName("type")
    String pushType;

    @Expose
    @SerializedName("largetext")
    String largetext;

    @Expose
    @SerializedName("sound")
    String sound;

    @Expose
    @SerializedName("body")
    String body;

    @Expose
    @SerializedName("icon")
    String icon;

    @Expose
    @SerializedName("alert")
    String alert;

    public Notification() {
        // The Injector component must be ready before any Notification is built, including during
        // JSON parsing, since it is this call that sets context.
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public String toString() {
        return "Notification { action:" + action + " largetext:" + largetext + " sound:" + sound
                + " type:" + pushType + " body:" + body + " icon:" + icon + " alert:" + alert + "}";
    }

    /*
     * create a new channel for the given name, return the channel id
     */
    public static String createChannel(Context context, Uri sound, String soundName) {

        String channelId = "resono_channel." + (soundName == null ? "default" : soundName);

        if (Notification.createdChannels == null) {
            Notification.createdChannels = new HashSet<>();
        }

        //No need to recreate, just return
        if (Notification.createdChannels.contains(channelId)) {
            return channelId;
        }

        //Only available on Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = "Location notifications";
            String description = "Location notifications";
            // High importance lets the notification appear as a heads-up banner.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);

            //Set light color for the notification light
            mChannel.setLightColor(Color.RED);
            // No delay, then one 1000 ms vibration.
            mChannel.setVibrationPattern(new long[]{0, 1000});
            // Null audio attributes leave the channel's default attributes for this sound.
            mChannel.setSound(sound, null);
            mChannel.enableVibration(true);

            notificationManager.createNotificationChannel(mChannel);
        }

        //Cache the channel
        Notification.createdChannels.add(channelId);

        return channelId;
    }

    /**
     * Falls back to "empty" so the title is never null.
     */
    final String getBody() {
        if (body == null)
            return "empty";
        else
            return body;
    }


    final Uri getSoundUri() {
        //get default notification audio file
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Uri resultUri = defaultUri;
        if (this.sound != null) {
            try {
                int soundId = context.getResources().getIdentifier(sound,
                                                                   "raw",
                                                                   context.getPackageName()
                );
                if (soundId > 0) {
                    resultUri =
                            Uri.parse("android.resource://" + context.getPackageName() + "/" +
                                              soundId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resultUri;
    }
    /**
     * Resolves icon as a drawable name in the app package the same way, falling back to the SDK's
     * proximity drawable when the name is null, unknown, or the lookup throws.
     */
    final int getIconResId() {
        int resourceId = R.drawable.proximity;
        if (this.icon != null) {
            try {
                int iconId;
                iconId = context.getResources().getIdentifier(icon,
                                                              "drawable",
                                                              context.getPackageName()
                );
                if (iconId > 0) {
                    resourceId = iconId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resourceId;
    }

    /*
     * get accent color
     */
    static int getAccentColor() {
        // Parses the fixed color on each call and returns it as an ARGB int.
        return Color.parseColor("#adb6cb");
    }
}
