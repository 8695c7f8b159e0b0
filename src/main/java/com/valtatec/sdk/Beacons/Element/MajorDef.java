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
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

/**
 * The Majordef class is used locally to track a monitor & proximity instance of a portal/location. The location may have multiple
 * beacons (with the same uuid/major) and each location can be identified by that.
 */
public class MajorDef {
    public static final String TAG = MajorDef.class.getCanonicalName();

    //the sdk context, injected later
    public Context context;

    //the injected cos and gson factory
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

    /** time of last enter (or 0) */
    public long enterTime = 0;

    /** time of last exit (or 0) */
    public long exitTime = 0;


    /**
     * Injection runs first; a null beacon then leaves uuid null and major zero.
     */
    public MajorDef(Beacon beacon) {
        Injector.getInstance().apiComponent.inject(this); //add injections
        if (beacon == null) {
            return;
        }

        uuid = beacon.getId1().toString();
        // Only uuid and major are kept, so all beacons sharing them count as one location.
        major = beacon.getId2().toInt();
    }


    /**
     * Broadcast the local com.valtatec.sdk.event.location intent with the location data.
     */
    public final void broadcastLocation(InOut io) {
        Intent intent = new Intent("com.valtatec.sdk.event.location");
        intent.putExtra("location", gsonProvider.get().toJson(this));
        intent.putExtra("io", io.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Gson skips the constructor here, so no injection happens; context, logger and gsonProvider
     * stay null unless set afterwards.
     */
    public static MajorDef fromJson(String json) {
        try {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(json, MajorDef.class);
        } catch(Exception e) {
            Log.e(TAG, "deserialize failed "+e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        return "Major:" + uuid + "/" + Long.toString(major);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MajorDef)) {
            return false;
        }
        MajorDef maj = (MajorDef)other;
        // The uuid is compared case-sensitively here, unlike in checkRegion.
        return maj.uuid.equals(uuid) && maj.major == major;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }


    /**
     * Check if the current beacon is part of the same region. If the location was entered, report an exit when
     * it belongs to the region or when the enter is more than 20 seconds ago.
     *
     * @param region the query region.
     * @return true if the uuid of this location matches the uuid of the region
     */
    public final boolean checkRegion(RegionDef region) {
        boolean belongsToRegion;
        if (region == null) {
            belongsToRegion = false;
        }
        else {
            belongsToRegion = uuid.equalsIgnoreCase(region.uuid);
        }

        // Zero means not entered, so nothing fires then. A matching region exits at once;
        // otherwise an enter at 985 exits from now = 1006 on, not at 1005.
        if (enterTime != 0 && (belongsToRegion || enterTime < Cos.now() - 20)) {
            //report exit for this major
            logger.info(TAG, " SDK MAJOR EXIT for location " + toString());
            broadcastLocation(InOut.OUT);
            // With enterTime back at 0, later checks do nothing until enterTime is set again.
            enterTime = 0; //location is now removed
            exitTime = Cos.now();
        }

        return belongsToRegion;
    }

}
