/*
 * Dagger factory for the CookiesOnBoardingNavigationUseCase. get fetches a Navigation from its
 * provider and passes it, with the held module, to the static method. That method builds the use
 * case through OnBoardingScreenModule and throws on a null result. Nothing is cached here, so each
 * get call asks both the provider and the module again.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.onboarding.cookies.navigation.CookiesOnBoardingNavigationUseCase;

import dagger.internal.Provider;


public final class OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory implements Factory<CookiesOnBoardingNavigationUseCase> {
    public final OnBoardingScreenModule module;
    public final Provider<Navigation> navigationProvider;

    public OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory(OnBoardingScreenModule module2, Provider<Navigation> navigationProvider2) {
        this.module = module2;
        this.navigationProvider = navigationProvider2;
    }

    @Override
    public CookiesOnBoardingNavigationUseCase get() {
        // The Navigation is resolved on each get call rather than when the factory is created, so
        // the factory can exist before any Navigation is available.
        return provideCookiesOnBoardingNavigationUseCase(this.module, this.navigationProvider.get());
    }

    public static OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory create(OnBoardingScreenModule module2, Provider<Navigation> navigationProvider2) {
        return new OnBoardingScreenModule_ProvideCookiesOnBoardingNavigationUseCaseFactory(module2, navigationProvider2);
    }

    /**
     * Skips the provider entirely. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CookiesOnBoardingNavigationUseCase provideCookiesOnBoardingNavigationUseCase(OnBoardingScreenModule instance, Navigation navigation) {
        CookiesOnBoardingNavigationUseCase useCase = instance.provideCookiesOnBoardingNavigationUseCase(navigation);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
