/*
 * Dagger factory that yields a LocationProvider by calling the LocationBuilder's
 * providesLocationProvider with a Context. get delegates to the static provideInstance, which
 * pulls the Context from its provider on every call and hands it to proxyProvidesLocationProvider.
 * Nothing is cached here, so each get calls the builder method again.
 */
package com.ixtafen.weeronline.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationBuilder_ProvidesLocationProviderFactory implements Factory<LocationProvider> {
    private final LocationBuilder builder;
    private final Provider<Context> contextProvider;

    public LocationBuilder_ProvidesLocationProviderFactory(LocationBuilder locationBuilder, Provider<Context> provider) {
        this.builder = locationBuilder;
        this.contextProvider = provider;
    }

    @Override
    public final LocationProvider get() {
        return provideInstance(this.builder, this.contextProvider);
    }

    public static LocationProvider provideInstance(LocationBuilder locationBuilder, Provider<Context> provider) {
        return proxyProvidesLocationProvider(locationBuilder, provider.get());
    }

    public static LocationBuilder_ProvidesLocationProviderFactory create(LocationBuilder locationBuilder, Provider<Context> provider) {
        return new LocationBuilder_ProvidesLocationProviderFactory(locationBuilder, provider);
    }

    public static LocationProvider proxyProvidesLocationProvider(LocationBuilder locationBuilder, Context context) {
        // checkNotNull throws with this message when the builder returns null, so a
        // LocationProvider taken from this factory is never null.
        return Preconditions.checkNotNull(locationBuilder.providesLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
