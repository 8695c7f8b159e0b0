/*
 * Dagger factory for the welcome screen's ViewModel. get takes a WelcomeNavigationUseCase and an
 * AnalyticsManager from their providers. It passes them, with the held module, to the static
 * providesWelcomeViewModel, which builds the model through OnBoardingScreenModule and throws on a
 * null result. The factory keeps no instance, so each get call re-runs both providers and the
 * module method.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.screen.onboarding.welcome.navigation.WelcomeNavigationUseCase;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;


public final class OnBoardingScreenModule_ProvidesWelcomeViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final OnBoardingScreenModule module;
    public final Provider<WelcomeNavigationUseCase> welcomeUseCaseProvider;

    public OnBoardingScreenModule_ProvidesWelcomeViewModelFactory(OnBoardingScreenModule module2, Provider<WelcomeNavigationUseCase> welcomeUseCaseProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        this.module = module2;
        this.welcomeUseCaseProvider = welcomeUseCaseProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider2;
    }

    @Override
    public ViewModel get() {
        // The use-case provider is called before the analytics provider. If either throws, no
        // ViewModel is built.
        return providesWelcomeViewModel(this.module, this.welcomeUseCaseProvider.get(), this.analyticsManagerProvider.get());
    }

    public static OnBoardingScreenModule_ProvidesWelcomeViewModelFactory create(OnBoardingScreenModule module2, Provider<WelcomeNavigationUseCase> welcomeUseCaseProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        return new OnBoardingScreenModule_ProvidesWelcomeViewModelFactory(module2, welcomeUseCaseProvider2, analyticsManagerProvider2);
    }

    /**
     * Callable without providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ViewModel providesWelcomeViewModel(OnBoardingScreenModule instance, WelcomeNavigationUseCase welcomeNavigationUseCase, AnalyticsManager analyticsManager) {
        ViewModel viewModel = instance.providesWelcomeViewModel(welcomeNavigationUseCase, analyticsManager);
        // Stops a null from the module here, before it can be returned as the welcome ViewModel.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
