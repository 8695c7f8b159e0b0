/*
 * Builds a UserPreference from SharedPreferences via PersistenceModule.providesUserPreference. Its
 * input comes from a Provider of SharedPreferences, so it depends on whatever supplies
 * SharedPreferences in the graph. A get() first resolves that provider, then calls the module,
 * then rejects a null result.
 */
package com.ixtafen.weeronline.data.injection;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvidesUserPreferenceFactory implements Factory<UserPreference> {
    private final PersistenceModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PersistenceModule_ProvidesUserPreferenceFactory(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final UserPreference get() {
        return provideInstance(this.module, this.sharedPreferencesProvider);
    }

    /**
     * If resolving SharedPreferences throws, the exception propagates and providesUserPreference
     * is never called.
     */
    public static UserPreference provideInstance(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return proxyProvidesUserPreference(module, sharedPreferencesProvider.get());
    }

    public static PersistenceModule_ProvidesUserPreferenceFactory create(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PersistenceModule_ProvidesUserPreferenceFactory(module, sharedPreferencesProvider);
    }

    /**
     * Usable directly when SharedPreferences is already in hand, skipping the provider.
     */
    public static UserPreference proxyProvidesUserPreference(PersistenceModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.providesUserPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
