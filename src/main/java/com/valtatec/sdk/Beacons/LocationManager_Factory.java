/*
 * Dagger factory for LocationManager. Its constructor already runs component injection, and get()
 * then replaces all six collaborator fields with values from this factory's providers through
 * LocationManager_MembersInjector. The providers are resolved on each get(), so LocationManagers
 * share a collaborator only when its provider returns the same instance. Linking MonitoredRegions
 * back to the manager is not done here; it happens later in onBeaconManagerReady.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory {
    private final Provider<Logger> loggerProvider;
    private final Provider<Cos> timeSourceProvider;
    private final Provider<BeaconAdapter> beaconAdapterProvider;
    private final Provider<MonitoredRegions> monitoredRegionsProvider;
    private final Provider<RegionEvent> regionEventProvider;
    private final Provider<RangeEvent> rangeEventProvider;

    /**
     * Private, so instances are created only through create().
     */
    private LocationManager_Factory(
            Provider<Logger> loggerProvider,
            Provider<Cos> timeSourceProvider,
            Provider<BeaconAdapter> beaconAdapterProvider,
            Provider<MonitoredRegions> monitoredRegionsProvider,
            Provider<RegionEvent> regionEventProvider,
            Provider<RangeEvent> rangeEventProvider) {
        this.loggerProvider = loggerProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.beaconAdapterProvider = beaconAdapterProvider;
        this.monitoredRegionsProvider = monitoredRegionsProvider;
        this.regionEventProvider = regionEventProvider;
        this.rangeEventProvider = rangeEventProvider;
    }

    /**
     * Stores the six providers without resolving them; resolution waits until get().
     */
    public static LocationManager_Factory create(
            Provider<Logger> loggerProvider,
            Provider<Cos> timeSourceProvider,
            Provider<BeaconAdapter> beaconAdapterProvider,
            Provider<MonitoredRegions> monitoredRegionsProvider,
            Provider<RegionEvent> regionEventProvider,
            Provider<RangeEvent> rangeEventProvider) {
        return new LocationManager_Factory(
                loggerProvider,
                timeSourceProvider,
                beaconAdapterProvider,
                monitoredRegionsProvider,
                regionEventProvider,
                rangeEventProvider);
    }

    @Override
    public final Object get() {
        // The constructor calls Injector.getInstance().apiComponent.inject(this), so the
        // Injector's apiComponent must be set up before get() is called.
        LocationManager locationManager = new LocationManager();
        // Each provider is resolved here, one after another, and the constructor's injected values
        // are overwritten.
        LocationManager_MembersInjector.injectLogger(locationManager, this.loggerProvider.get());
        LocationManager_MembersInjector.injectTimeSource(locationManager, this.timeSourceProvider.get());
        LocationManager_MembersInjector.injectBeaconAdapter(locationManager, this.beaconAdapterProvider.get());
        LocationManager_MembersInjector.injectMonitoredRegions(locationManager, this.monitoredRegionsProvider.get());
        LocationManager_MembersInjector.injectRegionEvent(locationManager, this.regionEventProvider.get());
        LocationManager_MembersInjector.injectRangeEvent(locationManager, this.rangeEventProvider.get());
        return locationManager;
    }
}
