/*
 * Registers the closest fences with Google Play services geofencing and keeps that registration in
 * step with FenceDefinitions. start loads and selects fences, subscribes to gpsfix broadcasts,
 * then builds and connects a GoogleApiClient. onConnected registers the current closest set, and
 * later deltas reported through onFenceDefinitionsChanged remove and add geofences. Every
 * location-services call needs a connected client and fine-location permission, and a permission
 * granted after start is picked up by initGeofencesIfPermitted. Add and remove outcomes arrive in
 * onResult, and transitions are delivered to GeofenceTransitionsIntentService.
 */
package com.valtatec.sdk.Gps;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;

public class FenceManager implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
                                     com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
                                     com.google.android.gms.common.api.ResultCallback,
                                     FenceDefinitionsDelegate {

    private static final String TAG = FenceManager.class.getCanonicalName();
    /**
     * Null until start builds it, and it stays null if building fails. Every geofence call checks
     * for that.
     */
    protected GoogleApiClient mGoogleApiClient = null;
    /**
     * Holds the permission as sampled by start. initGeofencesIfPermitted raises it to true once
     * the permission appears later.
     */
    protected boolean hasGotFineLocationPermission = false;

    FenceDefinitions fenceDefinitions;
    Context context;
    Logger logger;

    public FenceManager() {
        Injector.getInstance().apiComponent.inject(this);
    }

    // start monitoring existing fences
    public final void start() {
        // The delegate is set before any fences are loaded, but this first selection calls
        // selectFencesToMonitor directly, so no delta is sent. The initial set is registered by
        // onConnected instead.
        FenceDefinitions definitions = this.fenceDefinitions;
        try {
            definitions.delegate = this;
            // readFromDisk turns missing or unreadable JSON into an empty array rather than null.
            definitions.monitoredFences = definitions.readFromDisk(definitions.persistence.load("fences"));
            definitions.closestFences = definitions.selectFencesToMonitor(definitions.monitoredFences);
            definitions.logger.info(FenceDefinitions.TAG,
                    "Fences initialized. Monitored fences:" + definitions.monitoredFences.length + " Closest fences:" + definitions.closestFences.length);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.valtatec.sdk.event.gpsfix");
            // The receiver is registered last, once closestFences holds a value for the first
            // delta to compare against.
            LocalBroadcastManager.getInstance(definitions.context).registerReceiver(definitions.gpsFixReceiver, filter);
        } catch (Exception e) {
            // After a failure here closestFences may still be null, and addGeofences logs and
            // ignores a null array.
            definitions.logger.error(FenceDefinitions.TAG, "init exception:" + e.getMessage());
        }

        this.hasGotFineLocationPermission = hasFineLocationPermission();
        try {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this.context);
            // register connection callbacks and failure listener
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            // add the location services api with its implied scopes
            builder.addApi(LocationServices.API);
            this.mGoogleApiClient = builder.build();
            // connect returns at once. onConnected or onConnectionFailed reports the outcome
            // later.
            this.mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Cant start GoogleApiClient location services: " + e.getMessage());
        }
    }

    /**
     * Returns true only on the first call that finds the permission granted after start had found
     * it missing, with a client present, after passing closestFences to addGeofences. If the
     * client is still null, the flag is set anyway, so later calls return false.
     */
    public final boolean initGeofencesIfPermitted() {
        boolean hasPermission = this.hasFineLocationPermission();
        // if FINE_LOCATION permission was granted after start, add the closest fences now
        if (!hasGotFineLocationPermission && hasPermission) {
            this.hasGotFineLocationPermission = hasPermission;
            if (mGoogleApiClient != null) {
                this.logger.warn(FenceManager.TAG, "We now have FINE LOCATION permission. Initialize geofences");
                addGeofences(this.fenceDefinitions.closestFences);
                return true;
            }
        }

        return false;
    }

    public final GoogleApiClient getApiClient() {
        return this.mGoogleApiClient;
    }

    // we have a delegate method call that gives us a list of added or removed Fencedefs. We can now start our Fences.
    @Override
    public final void onFenceDefinitionsChanged(FenceDef[] removed, FenceDef[] added) {
        this.logger.info(TAG, "Fence definition change. remove =" + removed.length + " add=" + added.length);
        if (initGeofencesIfPermitted()) return;
        if (this.mGoogleApiClient == null) this.logger.error(TAG, "api client missing. cant remove geofences");
        else if (!this.mGoogleApiClient.isConnected())
            this.logger.warn(TAG, "removegeofences - api client not yet connected");
        else if (!this.hasFineLocationPermission()) {
            this.logger.warn(TAG, "removegeofences - do not yet have permissions");
        } else {
            // no error, no problem, contine..
            if (removed.length == 0) {
                this.logger.info(TAG, "Removing 0 geofences - ignored");
            } else {
                // Request ids come from getStringId, the same ids buildGeofences assigns, so
                // removal targets exactly those geofences.
                ArrayList gs = buildGeofenceIds(removed);
                this.logger.warn(TAG, "remove " + gs.size() + " geofences");

                try {
                    // The outcome of the removal also goes to onResult, the same callback used for
                    // additions.
                    LocationServices.GeofencingApi.removeGeofences(this.mGoogleApiClient, gs)
                            .setResultCallback(this);
                } catch (SecurityException securityException) {
                    this.logger.error(TAG, securityException.getMessage());
                }
            }
        }

        addGeofences(added);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.logger.warn(TAG, "GoogleApiClient  connected");
        addGeofences(fenceDefinitions.closestFences);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Reconnects right away. Once connected, onConnected registers the fences again.
        if (mGoogleApiClient != null) this.mGoogleApiClient.connect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.logger.error(TAG, "Could not connect to GoogleApiClient:" + connectionResult.getErrorCode() + " -> " + connectionResult.toString());
    }

    @Override
    public final void onResult(Result result) {
        // The add and remove calls in this class deliver Status results here.
        Status s = (Status) result;
        if(s.isSuccess()) {
            this.logger.info(TAG, "Succesfully added geofences status=" + s);
        } else {
            String errorMessage;
            // Three geofencing codes get readable names. Any other code is logged with its number.
            switch (s.getStatusCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                    errorMessage = "geofence_not_available";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                    errorMessage = "geofence_too_many_geofences";
                    break;
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                    errorMessage = "geofence_too_many_pending_intents";
                    break;
                default:
                    errorMessage = "unknown_geofence_error: " + s.getStatusCode();
                    break;
            }

            this.logger.error(TAG, "Geofence adding error: " + errorMessage);
        }
    }

    /**
     * Checked on each call rather than cached, so a permission revoked after start is noticed.
     */
    private boolean hasFineLocationPermission() {
        // Below API 23 permissions are granted at install, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    /**
     * The checks run in order and each one returns after logging, so nothing is sent without a
     * connected client and permission. A null or empty array is also a no-op.
     */
    private void addGeofences(FenceDef[] newFences) {
        try {
            if (this.mGoogleApiClient == null) {
                this.logger.error(TAG, "api client missing. cant add geofences");
                return;
            }
            if (!this.mGoogleApiClient.isConnected()) {
                this.logger.warn(TAG, "api client not yet connected");
                return;
            }
            if (!this.hasFineLocationPermission()) {
                this.logger.warn(TAG, "addgeofences - do not yet have permissions");
                return;
            }
            if (newFences == null) {
                this.logger.error(TAG, "adding fences: fences == null - ignored");
                return;
            }
            if (newFences.length == 0) {
                this.logger.info(TAG, "Adding 0 geofences - ignored");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Cant add Geofences: " + e.getMessage());
            return;
        }

        // no error, no problem, contine..
        ArrayList gs = buildGeofences(newFences);
        this.logger.info(TAG, "Adding " + gs.size() + " geofences");
        if (gs.size() == 0) {
            this.logger.info(TAG, "Adding 0 geofences - ignored");
            return;
        }
        try {
            com.google.android.gms.location.GeofencingRequest.Builder b = new com.google.android.gms.location.GeofencingRequest.Builder();
            // Initial trigger 1 asks for an enter event when the device is already inside a fence
            // at the moment it is added.
            b.setInitialTrigger(1);
            b.addGeofences(gs);
            GeofencingRequest request = b.build();
            Intent intent = new Intent(this.context, GeofenceTransitionsIntentService.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every call.
            // From API level S its mutability must be declared, and it is made mutable so location
            // services can attach the event data that GeofencingEvent.fromIntent reads.
            PendingIntent pendingIntent = PendingIntent.getService(this.context, 0, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT);
            LocationServices.GeofencingApi.addGeofences(this.mGoogleApiClient, request, pendingIntent).setResultCallback(this);
        } catch (SecurityException securityException) {
            this.logger.error(TAG, securityException.getMessage());
        }
    }

    private ArrayList<Geofence> buildGeofences(FenceDef[] fences) {
        ArrayList<Geofence> gs = new ArrayList<Geofence>();
        for (FenceDef fence : fences) {
            this.logger.debug(TAG, "Adding geofence " + fence.toString());
            try {
                Geofence.Builder b = new Geofence.Builder();
                b.setRequestId(fence.getStringId());
                double lat = fence.lat;
                double lng = fence.lng;
                // The radius is narrowed to float because setCircularRegion takes a float.
                float radius = (float) fence.radius;
                // circular region, never expires, enter and exit transitions
                b.setCircularRegion(lat, lng, radius);
                b.setExpirationDuration(-1L);
                b.setTransitionTypes(3);
                // build() throws for a fence it cannot take, which skips only this fence, through the catch.
                gs.add(b.build());
            }
            catch (Exception e) {
                this.logger.error(TAG, "Could not enter geofence: " + e.getMessage());
            }
        }
        return gs;
    }

    /**
     * Removal needs only the request ids. The fence details are logged for tracing.
     */
    private ArrayList<String> buildGeofenceIds(FenceDef[] fences) {
        ArrayList<String> gs = new ArrayList<String>();
        for (FenceDef fence : fences) {
            this.logger.warn(TAG, "Removing geofence " + fence.toString());
            gs.add(fence.getStringId());
        }
        return gs;
    }

}
