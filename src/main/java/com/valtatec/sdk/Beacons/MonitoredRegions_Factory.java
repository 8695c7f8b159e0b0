/*
 * Dagger factory that builds a new MonitoredRegions on each get(). The Logger, time source and
 * Persistence are resolved at once. The Gson provider is passed through unresolved, so loadRegions
 * asks it for an instance each time it parses, and the regions array starts as null.
 */
package com.valtatec.sdk.Beacons;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoredRegions_Factory implements Factory {
    private final Provider<Logger> loggerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Cos> timeSourceProvider;
    private final Provider<Persistence> persistenceProvider;

    /**
     * Private, so create() is the only way to obtain the factory.
     */
    private MonitoredRegions_Factory(Provider<Logger> loggerProvider, Provider<Gson> gsonProvider, Provider<Cos> timeSourceProvider, Provider<Persistence> persistenceProvider) {
        this.loggerProvider = loggerProvider;
        this.gsonProvider = gsonProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.persistenceProvider = persistenceProvider;
    }

    public static MonitoredRegions_Factory create(Provider<Logger> loggerProvider, Provider<Gson> gsonProvider, Provider<Cos> timeSourceProvider, Provider<Persistence> persistenceProvider) {
        return new MonitoredRegions_Factory(loggerProvider, gsonProvider, timeSourceProvider, persistenceProvider);
    }

    @Override
    public final Object get() {
        // The Gson provider is stored itself, not one Gson instance taken from it.
        return new MonitoredRegions(this.loggerProvider.get(), this.gsonProvider, this.timeSourceProvider.get(), this.persistenceProvider.get());
    }
}
