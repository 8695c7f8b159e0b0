/*
 * Dagger factory for the WelcomeNavigationUseCase. get takes a Navigation from its provider and
 * passes it, with the held module, to the static method. That method builds the use case through
 * OnBoardingScreenModule and throws on null. The factory stores no result, so every get call
 * queries the provider and the module anew.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.onboarding.welcome.navigation.WelcomeNavigationUseCase;

import dagger.internal.Provider;


public final class OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory implements Factory<WelcomeNavigationUseCase> {
    public final OnBoardingScreenModule module;
    public final Provider<Navigation> navigationProvider;

    public OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory(OnBoardingScreenModule module2, Provider<Navigation> navigationProvider2) {
        this.module = module2;
        this.navigationProvider = navigationProvider2;
    }

    @Override
    public WelcomeNavigationUseCase get() {
        // The Navigation provider is consulted only here, at each get, and never by the
        // constructor.
        return provideWelcomeNavigationUseCase(this.module, this.navigationProvider.get());
    }

    public static OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory create(OnBoardingScreenModule module2, Provider<Navigation> navigationProvider2) {
        return new OnBoardingScreenModule_ProvideWelcomeNavigationUseCaseFactory(module2, navigationProvider2);
    }

    /**
     * Skips the provider. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static WelcomeNavigationUseCase provideWelcomeNavigationUseCase(OnBoardingScreenModule instance, Navigation navigation) {
        WelcomeNavigationUseCase useCase = instance.provideWelcomeNavigationUseCase(navigation);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
