/*
 * Turns one geofencing event from location services into SDK signals. A failed event is logged and
 * dropped. Otherwise the triggering location is passed to GpsManager.handleLocation, and each
 * triggering geofence whose request id parses to a fence id yields one local broadcast when the
 * transition is an entry or an exit. Dwell and unknown transitions are only logged.
 */
package com.valtatec.sdk.Gps;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles transitions from the PendingIntent built in FenceManager and rebroadcasts them locally
 * as "com.valtatec.sdk.event.geofence" with "io" and "fence" extras.
 */
public class GeofenceTransitionsIntentService extends IntentService {

    /**
     * No code in this class assigns these. onHandleIntent relies on the constructor's injector
     * call having set all three.
     */
    GpsManager gpsManager;
    Context context;
    Logger logger;


    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIS");
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        GeofencingEvent gfe = GeofencingEvent.fromIntent(intent);
        // Any error code other than -1 is logged, and the event is dropped before the location is
        // used.
        if (gfe.getErrorCode() != -1) {
            this.logger.error("GeofenceTransitionsIS", "GeofencingEvent Error: " + gfe.getErrorCode());
            return;
        }
        String description = describeGeofencingEvent(gfe);
        InOut io = null;
        // Transition 1 maps to IN and 2 to OUT. Transition 4, or any other value, leaves io null.
        switch (gfe.getGeofenceTransition()) {
            case 1:
                io = InOut.IN;
                break;
            case 2:
                io = InOut.OUT;
                break;
            case 4:
                io = null;
                break;
            default:
                io = null;
                break;
        }

        // A null io does not stop processing. The location is still handed on below, and the loop
        // logs each fence without broadcasting.
        if (io == null) {
            // dwell & invalid events are only logged
            this.logger.info("GeofenceTransitionsIS", "GeoFence event ignored: " + description);

        }

        Location triggeringLocation = gfe.getTriggeringLocation();
        this.logger.info("GeofenceTransitionsIS", "Geofence event - received a new entry/exit location.");
        this.gpsManager.handleLocation(triggeringLocation);

        List<Geofence> triggeredGeofences = gfe.getTriggeringGeofences();
        for (Geofence gf : triggeredGeofences) {
            // parseStringId gives 0 for a request id that lacks the "ibf" prefix or does not
            // parse, so such geofences are skipped.
            long fenceId = FenceDef.parseStringId(gf.getRequestId());
            if (fenceId == 0 || io == null) {
                this.logger.info("GeofenceTransitionsIS", "GeoFence event ignored: " + description);
            } else {
                this.logger.info("GeofenceTransitionsIS", "GEOFENCE " + (io == InOut.IN ? "ENTER" : "EXIT") + " for fence " + fenceId);
                // Listeners read "io" as the string "IN" or "OUT" and "fence" as a long.
                Intent newIntent = new Intent("com.valtatec.sdk.event.geofence");
                newIntent.putExtra("io", io.name());
                newIntent.putExtra("fence", fenceId);
                LocalBroadcastManager.getInstance(context).sendBroadcast(newIntent);
            }
        }
    }

    /**
     * Builds a log line such as "ENTER: ibf42, ibf7" from the transition name and the triggering
     * request ids.
     */
    private static String describeGeofencingEvent(GeofencingEvent event) {
        String name = null;
        switch (event.getGeofenceTransition()) {
            case 1:
                name = "ENTER";
                break;
            case 2:
                name = "EXIT";
                break;
            case 4:
                name = "DWELL";
                break;
            default:
                name = "UNKNWON";
        }

        List<String> geofenceIds = new ArrayList<String>();
        for (Geofence gf : event.getTriggeringGeofences()) {
            geofenceIds.add(gf.getRequestId());
        }
        return String.format("%s: %s", name, TextUtils.join(", ", geofenceIds));
    }

}
