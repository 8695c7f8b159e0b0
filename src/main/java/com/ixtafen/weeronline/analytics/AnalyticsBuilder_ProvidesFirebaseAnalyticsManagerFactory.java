/*
 * Builds the FirebaseAnalyticsManager for Dagger's object graph by delegating to
 * AnalyticsBuilder.providesFirebaseAnalyticsManager with seven injected dependencies. The
 * constructor and create() only store the builder and the seven providers, and none of them is
 * consulted until get() runs. get() pulls one value from each provider and hands them all to the
 * static factory method. That method is also callable with ready-made values, and both paths end
 * in the same null check on the module's result.
 */
package com.ixtafen.weeronline.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

public final class AnalyticsBuilder_ProvidesFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
    public final AnalyticsBuilder builder;

    public final Provider<Context> contextProvider;

    public final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

    public final Provider<UserCurrentLocation> userCurrentLocationProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<PlaceRepository> placeRepositoryProvider;

    public final Provider<ConsentManager> consentManagerProvider;

    /**
     * Despite its name, this field is a Provider whose get() yields the DispatcherProvider
     * instance passed to the module method, not the DispatcherProvider itself.
     */
    public final Provider<DispatcherProvider> dispatcherProvider;

    public AnalyticsBuilder_ProvidesFirebaseAnalyticsManagerFactory(AnalyticsBuilder builder,
            Provider<Context> contextProvider, Provider<CurrentViewedPlace> currentViewedPlaceProvider,
            Provider<UserCurrentLocation> userCurrentLocationProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<PlaceRepository> placeRepositoryProvider,
            Provider<ConsentManager> consentManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.builder = builder;
        this.contextProvider = contextProvider;
        this.currentViewedPlaceProvider = currentViewedPlaceProvider;
        this.userCurrentLocationProvider = userCurrentLocationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.placeRepositoryProvider = placeRepositoryProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FirebaseAnalyticsManager get() {
        // The arguments are resolved left to right, one get() per provider per call, in the order
        // the module method declares its parameters. Reordering them would hand a value to the
        // wrong parameter only where the types happened to match, so the order must track the
        // module method's signature.
        return providesFirebaseAnalyticsManager(builder, contextProvider.get(), currentViewedPlaceProvider.get(), userCurrentLocationProvider.get(), userRepositoryProvider.get(), placeRepositoryProvider.get(), consentManagerProvider.get(), dispatcherProvider.get());
    }

    public static AnalyticsBuilder_ProvidesFirebaseAnalyticsManagerFactory create(
            AnalyticsBuilder builder, Provider<Context> contextProvider,
            Provider<CurrentViewedPlace> currentViewedPlaceProvider,
            Provider<UserCurrentLocation> userCurrentLocationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PlaceRepository> placeRepositoryProvider,
            Provider<ConsentManager> consentManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        // Equivalent to calling the constructor. It exists so callers can build the factory
        // through a static method without naming the constructor, and it performs no lookups.
        return new AnalyticsBuilder_ProvidesFirebaseAnalyticsManagerFactory(builder, contextProvider, currentViewedPlaceProvider, userCurrentLocationProvider, userRepositoryProvider, placeRepositoryProvider, consentManagerProvider, dispatcherProvider);
    }

    /**
     * Static, so a caller that already holds the seven dependencies can build the manager without
     * providers. The result passes through checkNotNullFromProvides exactly as it does on the provider path.
     */
    public static FirebaseAnalyticsManager providesFirebaseAnalyticsManager(AnalyticsBuilder instance,
            Context context, CurrentViewedPlace currentViewedPlace,
            UserCurrentLocation userCurrentLocation, UserRepository userRepository,
            PlaceRepository placeRepository, ConsentManager consentManager,
            DispatcherProvider dispatcherProvider) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException, so the object graph never holds a null FirebaseAnalyticsManager.
        return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsManager(context, currentViewedPlace, userCurrentLocation, userRepository, placeRepository, consentManager, dispatcherProvider));
    }
}
