/*
 * Supplies EmailHelper instances to the Dagger graph. The graph builds this factory through
 * create, passing a module instance and six dependency providers. Each get() resolves those
 * providers and passes the results to the module's providesEmailHelper. The static
 * providesEmailHelper can also be called directly with dependencies that are already resolved, and
 * it rejects a null result before returning it.
 */
package com.ixtafen.weeronline.support.email;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider;
import com.ixtafen.weeronline.iap.IAPClient;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.support.DispatcherProvider;
import com.ixtafen.weeronline.support.EmailHelper;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class EmailHelperBuilder_ProvidesEmailHelperFactory implements Factory<EmailHelper> {
    /**
     * The module instance that builds the helper; every get() call on this factory uses the same
     * one.
     */
    public final EmailHelperBuilder builder;
    public final Provider<PlaceRepository> placeRepository;
    public final Provider<UserRepository> userRepository;
    public final Provider<UserCurrentLocation> userLocation;
    public final Provider<IAPClient> iapClient;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<FirebaseSupportDataProvider> supportDataProvider;

    @Override
    public EmailHelper get() {
        // Each get() resolves all six providers again, in this fixed order. Whether dependencies
        // are reused across calls therefore depends on each provider's own scoping, and this
        // factory keeps no helper of its own.
        PlaceRepository placeRepo = placeRepository.get();
        UserRepository userRepo = userRepository.get();
        UserCurrentLocation location = userLocation.get();
        IAPClient client = iapClient.get();
        DispatcherProvider dispatcher = dispatcherProvider.get();
        FirebaseSupportDataProvider supportData = supportDataProvider.get();
        return providesEmailHelper(builder, placeRepo, userRepo, location, client, dispatcher, supportData);
    }

    public EmailHelperBuilder_ProvidesEmailHelperFactory(
            EmailHelperBuilder builder,
            Provider<PlaceRepository> placeRepository,
            Provider<UserRepository> userRepository,
            Provider<UserCurrentLocation> userLocation,
            Provider<IAPClient> iapClient,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<FirebaseSupportDataProvider> supportDataProvider) {
        this.builder = builder;
        this.placeRepository = placeRepository;
        this.userRepository = userRepository;
        this.userLocation = userLocation;
        this.iapClient = iapClient;
        this.dispatcherProvider = dispatcherProvider;
        this.supportDataProvider = supportDataProvider;
    }

    /**
     * The providers map to the constructor by position: provider goes to placeRepository,
     * provider1 to userRepository, and so on, ending with provider5 to supportDataProvider.
     */
    public static EmailHelperBuilder_ProvidesEmailHelperFactory create(
            EmailHelperBuilder builder,
            Provider<PlaceRepository> provider,
            Provider<UserRepository> provider1,
            Provider<UserCurrentLocation> provider2,
            Provider<IAPClient> provider3,
            Provider<DispatcherProvider> provider4,
            Provider<FirebaseSupportDataProvider> provider5) {
        return new EmailHelperBuilder_ProvidesEmailHelperFactory(builder, provider, provider1, provider2, provider3, provider4, provider5);
    }

    public static EmailHelper providesEmailHelper(
            EmailHelperBuilder builder,
            PlaceRepository placeRepository,
            UserRepository userRepository,
            UserCurrentLocation userLocation,
            IAPClient iapClient,
            DispatcherProvider dispatcherProvider,
            FirebaseSupportDataProvider supportDataProvider) {
        EmailHelper helper = builder.providesEmailHelper(placeRepository, userRepository, userLocation, iapClient, dispatcherProvider, supportDataProvider);
        // Throws NullPointerException if the module returned null, so get() never hands out a null
        // EmailHelper.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
