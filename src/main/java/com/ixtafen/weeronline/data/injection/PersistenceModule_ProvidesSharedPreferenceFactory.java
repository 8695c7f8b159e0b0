/*
 * Supplies SharedPreferences by passing an Android Context to
 * PersistenceModule.providesSharedPreference. Each get() reads one Context from contextProvider
 * and asks the module again, and no result is kept here. A null return is turned into a
 * NullPointerException by Preconditions.checkNotNull.
 */
package com.ixtafen.weeronline.data.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvidesSharedPreferenceFactory implements Factory<SharedPreferences> {
    private final PersistenceModule module;
    private final Provider<Context> contextProvider;

    public PersistenceModule_ProvidesSharedPreferenceFactory(PersistenceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final SharedPreferences get() {
        return provideInstance(this.module, this.contextProvider);
    }

    /**
     * The Context is resolved at request time, so whatever contextProvider returns then is what
     * the module receives.
     */
    public static SharedPreferences provideInstance(PersistenceModule module, Provider<Context> contextProvider) {
        return proxyProvidesSharedPreference(module, contextProvider.get());
    }

    public static PersistenceModule_ProvidesSharedPreferenceFactory create(PersistenceModule module, Provider<Context> contextProvider) {
        return new PersistenceModule_ProvidesSharedPreferenceFactory(module, contextProvider);
    }

    public static SharedPreferences proxyProvidesSharedPreference(PersistenceModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providesSharedPreference(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
