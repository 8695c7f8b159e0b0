/*
 * Supplies an AnalyticsManager to Dagger's object graph by delegating to
 * AnalyticsBuilder.providesAnalyticsManager. The FirebaseAnalyticsManager it needs comes from an
 * injected provider. get() resolves that provider and passes the result to the static
 * providesAnalyticsManager. Callers that already hold a FirebaseAnalyticsManager can call the
 * static method directly, and both paths reject a null result.
 */
package com.ixtafen.weeronline.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AnalyticsBuilder_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    public final AnalyticsBuilder builder;

    public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public AnalyticsBuilder_ProvidesAnalyticsManagerFactory(AnalyticsBuilder builder,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        this.builder = builder;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    }

    @Override
    public AnalyticsManager get() {
        // The provider is read on every get() call, so whether the same FirebaseAnalyticsManager
        // is reused depends on how that provider is scoped, not on this class.
        return providesAnalyticsManager(builder, firebaseAnalyticsManagerProvider.get());
    }

    public static AnalyticsBuilder_ProvidesAnalyticsManagerFactory create(
            AnalyticsBuilder builder,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        return new AnalyticsBuilder_ProvidesAnalyticsManagerFactory(builder, firebaseAnalyticsManagerProvider);
    }

    public static AnalyticsManager providesAnalyticsManager(AnalyticsBuilder instance,
            FirebaseAnalyticsManager firebaseAnalyticsManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null manager never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsManager(firebaseAnalyticsManager));
    }
}
