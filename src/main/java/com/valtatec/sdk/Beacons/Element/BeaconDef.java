package com.valtatec.sdk.Beacons.Element;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Inject.Injector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

/**
 * Class to store a beacon instance
 */
public class BeaconDef {
    private static final String TAG = BeaconDef.class.getCanonicalName();

    //the sdk context, injected later
    public Context context;

    //the (injected) cos and gson factory
    public Cos clock;
    public Logger logger;
    public Provider<Gson> gsonProvider;

    //the beacon data
    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("major")
    public int major;

    @Expose
    @SerializedName("minor")
    public int minor;

    @Expose
    @SerializedName("proximity")
    public Proximity proximity;

    @Expose
    @SerializedName("accuracy")
    public double accuracy;

    @Expose
    @SerializedName("rssi")
    public int rssi;

    @Expose
    @SerializedName("txpower")
    public int txpower;

    /** times of last enter per prox status. Used to determine if we need to notify */
    private Map<Proximity, Long> enterTimes = new HashMap<>();

    /** times of last exit per prox status. Used to determine if we need to notify */
    private Map<Proximity, Long> exitTimes = new HashMap<>();

    /**
     * Constructor for a new beacon
     *
     * @param beacon the Altbeacon component of the beacon
     */
    public BeaconDef(Beacon beacon) {
        // Injection runs before the null check, so an instance built from a null beacon still gets
        // its context, logger and Gson provider.
        Injector.getInstance().apiComponent.inject(this); //add injections
        // A null beacon leaves uuid null and every number at zero.
        if (beacon == null) {
            return;
        }

        uuid = beacon.getId1().toString();
        major = beacon.getId2().toInt();
        minor = beacon.getId3().toInt();
        proximity = Proximity.getBeaconProx(beacon);
        accuracy = beacon.getDistance();
        rssi = beacon.getRssi();
        txpower = beacon.getTxPower();
    }


    /**
     * Broadcast the local com.valtatec.sdk.event.proximity intent with the proximity data.
     */
    private void broadcastProximity(Proximity proximity, InOut io) {
        Intent intent = new Intent("com.valtatec.sdk.event.proximity");
        intent.putExtra("beacon", gsonProvider.get().toJson(this));
        intent.putExtra("proximity", proximity.name());
        intent.putExtra("io", io.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Check if this beacon instance should go to the given proximity. If so, broadcast the intent.
     * It will not do anything if the enter is too fast after the last exit (within 20 seconds) for this
     * proximity.
     *
     * @param prox prox to enter
     * @return true if current proximity has changed (enter), false otherwise
     */
    public final boolean enterProximity(Proximity prox) {
        //if we have entered this proximity and didn't exit, then don't
        if (enterTimes.get(prox) != null) {
            //we dont renter it, just update the time
            enterTimes.put(prox, new Long(Cos.now()));
            // Refreshing the enter time restarts the 20-second exit hold in exitProximity, and
            // dropping the exit time keeps the rule that an entered prox has no exit time.
            exitTimes.remove(prox);
            return false;
        }

        Long exitTime = exitTimes.get(prox);
        // Re-entry hold: with now = 1000, an exit at 985 is newer than 980, so the enter is
        // refused; an exit at 980 or earlier lets it through. The exit time stays, so repeated
        // tries are refused until 20 seconds have passed.
        if (exitTime != null && exitTime > Cos.now() - 20) {
            //we exited it within the last 20 seconds: then dont renter it
            logger.verbose(TAG, "not entering because we just left " + prox + " only " + (Cos.now() - exitTime) + "s ago");
            return false;
        }

        //new entry in this prox, so report
        logger.info(TAG, "SDK PROXIMITY ENTER " + prox + " for beacon " + toString());
        // The intent goes out before the maps change, so if sending throws, the prox stays
        // unentered.
        broadcastProximity(prox, InOut.IN);
        enterTimes.put(prox, new Long(Cos.now()));

        //removed exitTime for this prox
        exitTimes.remove(prox);

        //report true for a new entry
        return true;
    }

    /**
     * Check if the beacon is in the prox specified and broadcast an exit intent.
     * @param prox the query prox
     * @param finalExit exit regardless of how long ago the prox was entered
     * @return true if current proximity has changed (exit)
     */
    private boolean exitProximity(Proximity prox, boolean finalExit) {
        //if we didn't enter this proximity, then leave
        Long enterTime = enterTimes.get(prox);
        if (enterTime == null) {
            //if we is not in this prox anyway, we just don't care
            return false;
        }

        // Unless final, an enter at 985 blocks the exit through now = 1005 (985 >= 985) and allows
        // it from 1006 on.
        if (!finalExit && enterTime >= Cos.now() - 20) {
            //have entered the prox less than 20 seconds ago: dont immediately exit
            return false;
        }

        //new exit for this prox: so report and remove the entry
        logger.info(TAG, "SDK PROXIMITY EXIT " + prox + " for beacon " + toString());
        // Recording the exit time here starts the 20-second re-entry hold in enterProximity.
        broadcastProximity(prox, InOut.OUT);

        //current time entry for this prox is now removed
        enterTimes.remove(prox);

        //a new exit time entry for this prox is now added
        exitTimes.put(prox, new Long(Cos.now()));
        return true;
    }

    /** Check the proximity in this current beacon. NB this for now simply checks if the uuids match.
     *
     * @param region the query region
     * @return true if the uuid of this beacon matches the uuid of the region
     */
    public final boolean checkRegion(RegionDef region) {
        //for now we don't monitor the major/minor region

        boolean belongsToRegion;
        if (region == null) {
            belongsToRegion = false;
        }
        else {
            // Only the uuid counts, compared ignoring case; major and minor play no part.
            belongsToRegion = uuid.equalsIgnoreCase(region.uuid);
        }

        //if belonging to the region, exit immediately, otherwise only after 20 seconds
        exitProximity(Proximity.IMMEDIATE, belongsToRegion);
        exitProximity(Proximity.NEAR, belongsToRegion);
        exitProximity(Proximity.FAR, belongsToRegion);

        return belongsToRegion;
    }


    /**
     * Gson builds the instance without running a constructor, so neither injection nor the map
     * initializers run, and fields absent from the JSON stay null or zero.
     */
    public static BeaconDef fromJson(String json) {
        try {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(json, BeaconDef.class);
        } catch(Exception e) {
            Log.e(TAG, "deserialize failed "+e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "Beacon "+uuid+"/"+Long.toString(major)+"/"+Long.toString(minor);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeaconDef)) {
            return false;
        }
        BeaconDef b = (BeaconDef)other;
        // Identity is uuid, major and minor, with the uuid compared case-sensitively; proximity,
        // signal values and timing maps are ignored.
        return b.uuid.equals(uuid) && b.major == major && b.minor == minor;
    }

    @Override
    public int hashCode() {
        // Matches equals, since equal uuid, major and minor give the same toString text.
        return toString().hashCode();
    }


}
