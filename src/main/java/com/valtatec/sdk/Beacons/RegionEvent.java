/*
 * Holds what region handling needs: context, logger, monitored regions, the RangeEvent store of
 * definitions, an activity monitor and a GpsManager provider. The constructor only stores these
 * and starts with an empty set of region ids.
 */
package com.valtatec.sdk.Beacons;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

public class RegionEvent {
    private Context context;
    Logger logger;
    MonitoredRegions monitoredRegions;
    RangeEvent rangeEvent;
    /**
     * Kept as a Provider, so no GpsManager is obtained until get() is called on it.
     */
    Provider<GpsManager> gpsManagerProvider;
    private ActivityMonitor activityMonitor;

    /**
     * A HashSet, so each region id is held at most once.
     */
    Set<String> regionIds = null;

    static final String className = RegionEvent.class.getName();

    public RegionEvent(Context context,
                       Logger logger,
                       MonitoredRegions monitoredRegions,
                       RangeEvent rangeEvent,
                       Provider<GpsManager> gpsManagerProvider, ActivityMonitor activityMonitor) {

        this.context = context;
        this.logger = logger;
        this.monitoredRegions = monitoredRegions;
        this.rangeEvent = rangeEvent;
        this.gpsManagerProvider = gpsManagerProvider;
        this.activityMonitor = activityMonitor;
        this.regionIds = new HashSet<>();
    }

}
