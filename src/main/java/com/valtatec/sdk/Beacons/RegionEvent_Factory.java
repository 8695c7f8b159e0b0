/*
 * Dagger factory for RegionEvent. Each get() call asks five of its providers for values right
 * away. The GpsManager provider is passed through as it is, so getting a GpsManager is left to
 * RegionEvent. The constructor is private, so instances come only from create().
 */
package com.valtatec.sdk.Beacons;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionEvent_Factory implements Factory<RegionEvent> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<MonitoredRegions> monitoredRegionsProvider;
    private final Provider<RangeEvent> rangeEventProvider;
    /**
     * Unlike the other five providers, this one is never called here; it is handed on whole.
     */
    private final Provider<GpsManager> gpsManagerProvider;
    private final Provider<ActivityMonitor> activityMonitorProvider;

    private RegionEvent_Factory(Provider<Context> contextProvider,
                                Provider<Logger> loggerProvider,
                                Provider<MonitoredRegions> monitoredRegionsProvider,
                                Provider<RangeEvent> rangeEventProvider,
                                Provider<GpsManager> gpsManagerProvider,
                                Provider<ActivityMonitor> activityMonitorProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.monitoredRegionsProvider = monitoredRegionsProvider;
        this.rangeEventProvider = rangeEventProvider;
        this.gpsManagerProvider = gpsManagerProvider;
        this.activityMonitorProvider = activityMonitorProvider;
    }

    @Override
    public final RegionEvent get() {
        // Calls rangeEventProvider.get() on each call; whether RegionEvent and other users share
        // the same RangeEvent depends on how that provider is bound.
        return new RegionEvent(contextProvider.get(),
                loggerProvider.get(),
                monitoredRegionsProvider.get(),
                rangeEventProvider.get(),
                gpsManagerProvider,
                activityMonitorProvider.get());
    }

    /**
     * Stores the six providers without calling any of them; no dependency is resolved until get().
     */
    public static RegionEvent_Factory create(Provider<Context> contextProvider,
                                             Provider<Logger> loggerProvider,
                                             Provider<MonitoredRegions> monitoredRegionsProvider,
                                             Provider<RangeEvent> rangeEventProvider,
                                             Provider<GpsManager> gpsManagerProvider,
                                             Provider<ActivityMonitor> activityMonitorProvider) {
        return new RegionEvent_Factory(contextProvider,
                loggerProvider,
                monitoredRegionsProvider,
                rangeEventProvider,
                gpsManagerProvider,
                activityMonitorProvider);
    }
}
