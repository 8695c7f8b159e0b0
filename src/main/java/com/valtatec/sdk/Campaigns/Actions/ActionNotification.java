/*
 * Describes a campaign action that shows a system notification and, when that notification is
 * tapped, opens a view. loadFromJson fills this instance in place, including the nested
 * notification and a concrete view. It must run before fire or startView, since both read fields
 * it sets. fire posts the notification with a broadcast content intent carrying the id and the
 * process token, which ActionManager's receiver checks before calling startView on the action
 * stored under that id.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Views.ViewBase;

import javax.inject.Provider;

import org.json.JSONObject;

public class ActionNotification implements Action {
    public static final String TAG = ActionNotification.class.getCanonicalName();

    public Logger logger;

    public Provider<Gson> gsonProvider;

    @SerializedName("id")
    int id;

    @SerializedName("notification")
    Notification notification;

    @SerializedName("view")
    ViewBase view;

    public ActionNotification(Logger logger) {
        this.logger = logger;
    }

    @Override
    public final Integer getId() {
        return id;
    }

    @Override
    public final void startView() {
        // Needs view set by loadFromJson; a null view throws here.
        logger.warn(TAG, "Starting view: " + view.toString());
        view.start();
    }

    @Override
    public final void fire() {

        logger.warn(TAG, "ActionNotification: FIRE id:" + String.valueOf(id));

        // Any failure, including a null notification or context, is printed and swallowed, so
        // callers get no signal that nothing was posted.
        try {
            Context context = this.notification.context;
            Notification notification = this.notification;
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Uri soundUri = notification.getSoundUri();

            // The channel id follows the sound name, so sound "chime" gives "resono_channel.chime"
            // and a null sound gives "resono_channel.default".
            String channelId = Notification.createChannel(notification.context,
                                                          soundUri,
                                                          notification.sound
            );

            // The title is the body, or "empty" when body is null. The text falls back to an empty
            // string. The ticker falls back from alert to the body.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(notification.getBody())
                    .setContentText(notification.largetext != null ? notification.largetext : "")
                    .setTicker(notification.alert == null ? notification.getBody() : notification.alert)
                    .setSmallIcon(notification.getIconResId());

            // getAccentColor returns an ARGB color value, not a resource id, and setColor takes it
            // as such.
            int accentColorResId = Notification.getAccentColor();
            notificationBuilder.setColor(accentColorResId);

            // From Oreo on, the sound comes from the channel, so it is only set on the builder for
            // older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // setSound also sets the sonification content type and the notification usage.
                notificationBuilder.setSound(soundUri);
            }


            //Set broadcast to handle notifications
            Intent intent = new Intent();
            intent.setAction("com.valtatec.sdk.event.actionNotification");
            // Limits delivery of the broadcast to this app's own package.
            intent.setPackage(notification.context.getPackageName());
            intent.putExtra("cosnot.id", id);
            intent.putExtra("cosnot.token", ActionManager.NOTIFICATION_TOKEN);

            // The request code is the current time in milliseconds cut to an int, so fires in
            // different milliseconds get separate PendingIntents. FLAG_CANCEL_CURRENT replaces any
            // earlier one that has the same code. The immutable flag is added on M and later, and
            // Android 12 and later require a mutability flag.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(notification.context,
                                                                     (int) System
                                                                             .currentTimeMillis(),
                                                                     intent,
                                                                     Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                                                             ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                                                             : PendingIntent.FLAG_CANCEL_CURRENT
            );

            notificationBuilder.setContentIntent(pendingIntent);
            // The notification is removed from the shade when the user taps it.
            notificationBuilder.setAutoCancel(true);
            android.app.Notification builtNotification = notificationBuilder.build();

            mNotificationManager.notify(id, builtNotification);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
   }

    /**
     * Gson fills this object rather than a new one, so the injected logger and Gson provider
     * survive. Fields missing from the JSON keep their current values. Returns false on any parse
     * or view error, true otherwise.
     */
    public final boolean loadFromJson(String json) {
        try {
            // Deserialize into this instance instead of creating a new one
            Gson gson = new GsonBuilder().registerTypeAdapter(
                    ActionNotification.class,
                    new InstanceCreator<ActionNotification>() {
                        @Override
                        public final ActionNotification createInstance(java.lang.reflect.Type type) {
                            // Returning the enclosing object makes Gson write every parsed field
                            // into it.
                            return ActionNotification.this;
                        }
                    }
            ).create();

            // The result is this same object, so it is not kept.
            gson.fromJson(json, ActionNotification.class);
            JSONObject jobject = new JSONObject(json);

            if (jobject.has("view")) {
                ViewBase viewBase = ViewBase
                        .createView(jobject.getJSONObject("view"), this.view.type);
                if (viewBase != null) {
                    this.view = viewBase;
                } else {
                    // The Gson-read view stays in place, and the method still returns true.
                    this.logger.error(TAG, "Could not instantiate view " + this.view.type);
                }
            }

        } catch (Exception e) {
            this.logger.warn(TAG, "Could not read json - " + e.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "ActionNotification id:" + id + " notification:" + notification.toString();
    }
}
