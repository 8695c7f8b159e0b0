/*
 * Supplies the city screen's ViewModel to Dagger, typed only as the base ViewModel class. It
 * delegates to CityScreenModule with five dependencies: city repositories, a dispatcher provider,
 * the navigation use case, an interstitial ad trigger and an analytics manager. get() resolves all
 * five providers on each call and hands them to the static provideCityViewModel, which calls the
 * module and rejects a null result. Because the declared type is ViewModel, a caller that needs
 * the concrete class has to cast.
 */
package com.ixtafen.weeronline.screen.main.city;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.ads.interstitial.InterstitialAdTrigger;
import com.ixtafen.weeronline.screen.main.city.navigation.CityNavigationUseCase;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CityScreenModule_ProvideCityViewModelFactory implements dagger.internal.Factory<ViewModel> {
    public final CityScreenModule module;

    public final Provider<CityRepositories> cityRepositoriesProvider;

    public final Provider<DispatcherProvider> dispatcherProvider;

    public final Provider<CityNavigationUseCase> cityNavigationUseCaseProvider;

    public final Provider<InterstitialAdTrigger> interstitialAdTriggerProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    // Stores the module and providers only. No ViewModel or dependency is created until get()
    // runs.
    public CityScreenModule_ProvideCityViewModelFactory(CityScreenModule module,
            Provider<CityRepositories> cityRepositoriesProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CityNavigationUseCase> cityNavigationUseCaseProvider,
            Provider<InterstitialAdTrigger> interstitialAdTriggerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.cityRepositoriesProvider = cityRepositoriesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cityNavigationUseCaseProvider = cityNavigationUseCaseProvider;
        this.interstitialAdTriggerProvider = interstitialAdTriggerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public ViewModel get() {
        // Every call resolves all five providers and calls the module again. This factory keeps no
        // instance, so any reuse has to come from the provider bindings or from whoever calls
        // get().
        return provideCityViewModel(module, cityRepositoriesProvider.get(), dispatcherProvider.get(), cityNavigationUseCaseProvider.get(), interstitialAdTriggerProvider.get(), analyticsManagerProvider.get());
    }

    public static CityScreenModule_ProvideCityViewModelFactory create(CityScreenModule module,
            Provider<CityRepositories> cityRepositoriesProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CityNavigationUseCase> cityNavigationUseCaseProvider,
            Provider<InterstitialAdTrigger> interstitialAdTriggerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        // Static factory equivalent to the constructor, with the providers in the same order.
        return new CityScreenModule_ProvideCityViewModelFactory(module, cityRepositoriesProvider, dispatcherProvider, cityNavigationUseCaseProvider, interstitialAdTriggerProvider, analyticsManagerProvider);
    }

    // Static form for callers that already hold every dependency. The module's ViewModel passes
    // through Preconditions.checkNotNullFromProvides before it is returned.
    public static ViewModel provideCityViewModel(CityScreenModule instance,
            CityRepositories cityRepositories, DispatcherProvider dispatcherProvider,
            CityNavigationUseCase cityNavigationUseCase,
            InterstitialAdTrigger interstitialAdTrigger, AnalyticsManager analyticsManager) {
        ViewModel viewModel = instance.provideCityViewModel(cityRepositories, dispatcherProvider, cityNavigationUseCase, interstitialAdTrigger, analyticsManager);
        // Throws NullPointerException when the module returns null, so a null ViewModel never
        // leaves this factory.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
