/*
 * Dagger factory for the cookies onboarding ViewModel. get asks its providers for a
 * CookiesOnBoardingNavigationUseCase and an AnalyticsManager. It passes them, with the module, to
 * the static providesCookiesOnBoardingViewModel, which builds the model through
 * OnBoardingScreenModule and throws if the result is null. The return type is plain ViewModel, so
 * the concrete class is decided by the module, and callers need a cast to reach its own members.
 */
package com.ixtafen.weeronline.screen.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.screen.onboarding.cookies.navigation.CookiesOnBoardingNavigationUseCase;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;


public final class OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CookiesOnBoardingNavigationUseCase> cookiesUseCaseProvider;
    public final OnBoardingScreenModule module;

    public OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory(OnBoardingScreenModule module2, Provider<CookiesOnBoardingNavigationUseCase> cookiesUseCaseProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        this.module = module2;
        this.cookiesUseCaseProvider = cookiesUseCaseProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider2;
    }

    @Override
    public ViewModel get() {
        // The use case is fetched before the analytics manager. Each get call re-queries both and
        // runs the module method again rather than reusing an earlier result.
        return providesCookiesOnBoardingViewModel(this.module, this.cookiesUseCaseProvider.get(), this.analyticsManagerProvider.get());
    }

    public static OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory create(OnBoardingScreenModule module2, Provider<CookiesOnBoardingNavigationUseCase> cookiesUseCaseProvider2, Provider<AnalyticsManager> analyticsManagerProvider2) {
        return new OnBoardingScreenModule_ProvidesCookiesOnBoardingViewModelFactory(module2, cookiesUseCaseProvider2, analyticsManagerProvider2);
    }

    /**
     * Callable without providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ViewModel providesCookiesOnBoardingViewModel(OnBoardingScreenModule instance, CookiesOnBoardingNavigationUseCase cookiesOnBoardingNavigationUseCase, AnalyticsManager analyticsManager) {
        ViewModel viewModel = instance.providesCookiesOnBoardingViewModel(cookiesOnBoardingNavigationUseCase, analyticsManager);
        // A null from the module throws here instead of being handed to whoever requested the
        // ViewModel.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
