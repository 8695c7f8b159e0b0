/*
 * Dagger factory for the onboarding ViewModel that depends on location. get draws five
 * dependencies from their providers: a LocationPermissionHelper, a UserRepository, a
 * LocationOnBoardingNavigationUseCase, a UserCurrentLocation and an AnalyticsManager. It passes
 * them, with the module, to the static providesOnBoardingViewModel, which builds the model through
 * OnBoardingScreenModule and rejects null. Nothing is cached, so every get call queries all five
 * providers and the module again.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.location.LocationPermissionHelper;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.screen.onboarding.location.navigation.LocationOnBoardingNavigationUseCase;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;


public final class OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<LocationPermissionHelper> helperProvider;
    public final OnBoardingScreenModule module;
    /**
     * These fields are declared in a different order from the constructor parameters. The
     * constructor assigns each provider by name, so declaration order has no effect on wiring.
     */
    public final Provider<LocationOnBoardingNavigationUseCase> locationUseCaseProvider;
    public final Provider<UserCurrentLocation> locationProvider;
    public final Provider<UserRepository> repositoryProvider;

    public OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory(OnBoardingScreenModule module2, Provider<LocationPermissionHelper> helperProvider2, Provider<UserRepository> repositoryProvider2, Provider<LocationOnBoardingNavigationUseCase> locationUseCaseProvider2, Provider<UserCurrentLocation> locationProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        this.module = module2;
        this.helperProvider = helperProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.locationUseCaseProvider = locationUseCaseProvider2;
        this.locationProvider = locationProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider2;
    }

    @Override
    public ViewModel get() {
        // Arguments follow the module method's parameter order: permission helper, repository, use
        // case, current location, analytics manager. All five types differ, so a misordered
        // argument fails to compile rather than passing the wrong object. The providers are also
        // asked in this order, and a failure stops the rest.
        return providesOnBoardingViewModel(this.module, this.helperProvider.get(), this.repositoryProvider.get(), this.locationUseCaseProvider.get(), this.locationProvider.get(), this.analyticsManagerProvider.get());
    }

    public static OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory create(OnBoardingScreenModule module2, Provider<LocationPermissionHelper> helperProvider2, Provider<UserRepository> repositoryProvider2, Provider<LocationOnBoardingNavigationUseCase> locationUseCaseProvider2, Provider<UserCurrentLocation> locationProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        return new OnBoardingScreenModule_ProvidesOnBoardingViewModelFactory(module2, helperProvider2, repositoryProvider2, locationUseCaseProvider2, locationProvider2, analyticsManagerProvider2);
    }

    /**
     * Callable without providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ViewModel providesOnBoardingViewModel(OnBoardingScreenModule instance, LocationPermissionHelper locationPermissionHelper, UserRepository userRepository, LocationOnBoardingNavigationUseCase locationOnBoardingNavigationUseCase, UserCurrentLocation userCurrentLocation, AnalyticsManager analyticsManager) {
        ViewModel viewModel = instance.providesOnBoardingViewModel(locationPermissionHelper, userRepository, locationOnBoardingNavigationUseCase, userCurrentLocation, analyticsManager);
        // If the module returns null, an exception is thrown here, and no ViewModel built from
        // these five dependencies escapes.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
