/*
 * Dagger factory whose get() builds a new RangeEvent from a logger and a bluetooth-availability
 * object. Both are fetched from the providers at that call. The constructor is private, so a
 * factory can only be made through create().
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RangeEvent_Factory implements Factory<RangeEvent> {
    private final Provider<Logger> loggerProvider;
    private final Provider<Cos> bluetoothAvailabilityProvider;

    private RangeEvent_Factory(Provider<Logger> loggerProvider, Provider<Cos> bluetoothAvailabilityProvider) {
        this.loggerProvider = loggerProvider;
        this.bluetoothAvailabilityProvider = bluetoothAvailabilityProvider;
    }

    @Override
    public final RangeEvent get() {
        return new RangeEvent(loggerProvider.get(), bluetoothAvailabilityProvider.get());
    }

    public static RangeEvent_Factory create(Provider<Logger> loggerProvider, Provider<Cos> bluetoothAvailabilityProvider) {
        return new RangeEvent_Factory(loggerProvider, bluetoothAvailabilityProvider);
    }
}
