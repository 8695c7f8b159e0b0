/*
 * Provides DMPCxSegmentsProvider to Dagger's object graph by passing a SharedPreferences instance
 * from an injected provider to DMPBuilder.providesDMPCxSegmentsProvider. get() resolves the
 * preferences on each call. The static providesDMPCxSegmentsProvider lets callers that already
 * hold SharedPreferences skip the provider, and a null result from the module throws.
 */
package com.ixtafen.weeronline.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class DMPBuilder_ProvidesDMPCxSegmentsProviderFactory implements Factory<DMPCxSegmentsProvider> {
    public final DMPBuilder builder;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public DMPBuilder_ProvidesDMPCxSegmentsProviderFactory(DMPBuilder builder,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.builder = builder;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public DMPCxSegmentsProvider get() {
        // Because SharedPreferences is fetched per call, which preferences file is used is decided
        // by the binding behind sharedPreferencesProvider.
        return providesDMPCxSegmentsProvider(builder, sharedPreferencesProvider.get());
    }

    public static DMPBuilder_ProvidesDMPCxSegmentsProviderFactory create(DMPBuilder builder,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DMPBuilder_ProvidesDMPCxSegmentsProviderFactory(builder, sharedPreferencesProvider);
    }

    public static DMPCxSegmentsProvider providesDMPCxSegmentsProvider(DMPBuilder instance,
            SharedPreferences sharedPreferences) {
        // A null return from the module method becomes a NullPointerException here instead of an
        // injected null.
        return Preconditions.checkNotNullFromProvides(instance.providesDMPCxSegmentsProvider(sharedPreferences));
    }
}
