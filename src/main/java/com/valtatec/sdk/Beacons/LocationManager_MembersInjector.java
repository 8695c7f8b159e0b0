/*
 * Static setters that assign LocationManager's fields directly, without checks. The factory calls
 * them after construction, replacing whatever the constructor's component injection stored.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;


public final class LocationManager_MembersInjector {
    public static void injectLogger(LocationManager instance, Logger log) {
        instance.logger = log;
    }

    public static void injectTimeSource(LocationManager instance, Cos time) {
        instance.timeSource = time;
    }

    public static void injectBeaconAdapter(LocationManager instance, BeaconAdapter adapter) {
        instance.beaconAdapter = adapter;
    }

    /**
     * The MonitoredRegions stored here is the one whose back-reference and regions are filled in
     * by onBeaconManagerReady.
     */
    public static void injectMonitoredRegions(LocationManager instance, MonitoredRegions regions) {
        instance.monitoredRegions = regions;
    }

    public static void injectRegionEvent(LocationManager instance, RegionEvent event) {
        instance.regionEvent = event;
    }

    public static void injectRangeEvent(LocationManager instance, RangeEvent event) {
        instance.rangeEvent = event;
    }
}
