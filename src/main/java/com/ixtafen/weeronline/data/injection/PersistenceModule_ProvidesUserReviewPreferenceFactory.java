/*
 * Creates a UserReviewPreference by passing SharedPreferences to
 * PersistenceModule.providesUserReviewPreference. The factory keeps only the module and a
 * SharedPreferences provider. Each get() resolves the provider once and calls the module. If the
 * module returns null it throws a NullPointerException with a fixed message, so dependents never
 * receive null from this route.
 */
package com.ixtafen.weeronline.data.injection;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.data.persistence.UserReviewPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvidesUserReviewPreferenceFactory implements Factory<UserReviewPreference> {
    private final PersistenceModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PersistenceModule_ProvidesUserReviewPreferenceFactory(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final UserReviewPreference get() {
        return provideInstance(this.module, this.sharedPreferencesProvider);
    }

    /**
     * Needs no instance state, which lets callers with their own provider use it without
     * constructing a factory.
     */
    public static UserReviewPreference provideInstance(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return proxyProvidesUserReviewPreference(module, sharedPreferencesProvider.get());
    }

    /**
     * Stores its arguments unchecked; a null provider would only fail on the first get().
     */
    public static PersistenceModule_ProvidesUserReviewPreferenceFactory create(PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PersistenceModule_ProvidesUserReviewPreferenceFactory(module, sharedPreferencesProvider);
    }

    public static UserReviewPreference proxyProvidesUserReviewPreference(PersistenceModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.providesUserReviewPreference(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
