/*
 * Holds the region definitions parsed from saved JSON and starts or stops monitoring for them on
 * LocationManager's AltBeacon BeaconManager. Ranging is also started or stopped on API 26 and
 * later. LocationManager sets the back-reference and regions in onBeaconManagerReady and then
 * calls attachRegions. Before that, regions is null, and setRegionMonitoring does nothing while
 * beaconManager is null. loadRegions returns a non-null array on every path.
 */
package com.valtatec.sdk.Beacons;

import android.os.Build;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Beacons.Element.RegionDef;

import javax.inject.Provider;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class MonitoredRegions {
    public static final String TAG = MonitoredRegions.class.getName();

    /**
     * Package-private back-reference set by LocationManager. It must be set before
     * setRegionMonitoring runs, because it is dereferenced there without a check.
     */
    LocationManager locationManager;
    public Logger logger;
    public Provider<Gson> gsonProvider;
    public Cos timeSource;
    public Persistence persistence;
    public RegionDef[] regions;

    MonitoredRegions(Logger aLogger, Provider<Gson> aGsonProvider, Cos aTimeSource, Persistence aPersistence) {
        logger = aLogger;
        gsonProvider = aGsonProvider;
        timeSource = aTimeSource;
        persistence = aPersistence;
        regions = null;
    }

    public final void attachRegions() {
        if (regions == null) {
            logger.warn(TAG, "No regions to attach..");
            return;
        }
        // Each region is attached on its own, so a failure for one region does not stop the rest.
        for (int i = 0; i < regions.length; i++) {
            try {
                setRegionMonitoring(regions[i], true);
            } catch (Exception exc) {
            }
        }
    }

    public final void setRegionMonitoring(RegionDef rdef, Boolean startStop) {
        BeaconManager bm = locationManager.beaconManager;
        if (bm == null) {
            return;
        }
        try {
            // The region's id becomes the Region's unique ID, and its UUID is the only identifier
            // given. With major and minor null, any beacon with that UUID matches. A malformed
            // UUID throws here and is logged by the catch below.
            Region region = new Region(rdef.id, Identifier.parse(rdef.uuid), null, null);

            if (startStop) {
                bm.startMonitoringBeaconsInRegion(region);
                // Starting runs monitoring first and then ranging; stopping undoes them in the
                // reverse order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bm.startRangingBeaconsInRegion(region);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    bm.stopRangingBeaconsInRegion(region);
                }
                bm.stopMonitoringBeaconsInRegion(region);
            }
            logger.info(TAG, (startStop ? "Attached" : "detached") + " region " + rdef);
        } catch (Exception e) {
            logger.warn(TAG, "Could not " + (startStop ? "attach" : "detach") + " region " + rdef + " - " + e.getMessage());
        }
    }

    public final RegionDef[] loadRegions(String string) {
        // A null string means nothing was stored, so the result is an empty array.
        if (string == null) return new RegionDef[0];

        RegionDef[] regs;
        try {
            // The Gson instance is fetched from the provider on each call. Malformed JSON falls
            // into the catch and gives an empty array.
            regs = gsonProvider.get().fromJson(string, RegionDef[].class);
        } catch (Exception e) {
            logger.warn(TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
            regs = new RegionDef[0];
        }
        // Gson can return null when the input holds no JSON value, and that case also becomes an
        // empty array.
        return regs != null ? regs : new RegionDef[0];
    }
}
