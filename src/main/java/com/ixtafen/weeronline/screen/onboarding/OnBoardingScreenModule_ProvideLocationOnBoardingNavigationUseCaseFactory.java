/*
 * Dagger factory for the LocationOnBoardingNavigationUseCase. get fetches a Navigation from its
 * provider and passes it, with the held module, to the static method. That method builds the use
 * case through OnBoardingScreenModule and throws if the module returns null. No result is kept
 * between calls, so every get asks the provider and the module once more.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.onboarding.location.navigation.LocationOnBoardingNavigationUseCase;

import dagger.internal.Provider;


public final class OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory implements Factory<LocationOnBoardingNavigationUseCase> {
    public final OnBoardingScreenModule module;
    public final Provider<Navigation> navigationProvider;

    public OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory(OnBoardingScreenModule module2, Provider<Navigation> navigationProvider2) {
        this.module = module2;
        this.navigationProvider = navigationProvider2;
    }

    @Override
    public LocationOnBoardingNavigationUseCase get() {
        // The Navigation is fetched at call time, not at construction, so creating this factory
        // never touches the Navigation provider.
        return provideLocationOnBoardingNavigationUseCase(this.module, this.navigationProvider.get());
    }

    public static OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory create(OnBoardingScreenModule module2, Provider<Navigation> navigationProvider2) {
        return new OnBoardingScreenModule_ProvideLocationOnBoardingNavigationUseCaseFactory(module2, navigationProvider2);
    }

    /**
     * Skips the provider entirely. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static LocationOnBoardingNavigationUseCase provideLocationOnBoardingNavigationUseCase(OnBoardingScreenModule instance, Navigation navigation) {
        LocationOnBoardingNavigationUseCase useCase = instance.provideLocationOnBoardingNavigationUseCase(navigation);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
