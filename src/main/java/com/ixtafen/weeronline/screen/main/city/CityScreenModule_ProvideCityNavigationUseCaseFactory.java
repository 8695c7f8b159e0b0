/*
 * Supplies CityNavigationUseCase instances to Dagger by delegating to a CityScreenModule with
 * three dependencies. get() resolves the navigation, bottom-menu index handler and news tag
 * providers on every call, then forwards them to the static provideCityNavigationUseCase, which
 * calls the module and rejects a null result. Nothing is cached, so every get() returns whatever
 * the module produces from freshly resolved provider values.
 */
package com.ixtafen.weeronline.screen.main.city;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.city.navigation.CityNavigationUseCase;
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuIndexHandler;
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CityScreenModule_ProvideCityNavigationUseCaseFactory implements dagger.internal.Factory<CityNavigationUseCase> {
    public final CityScreenModule module;

    public final Provider<Navigation> navigationProvider;

    public final Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider;

    public final Provider<NewsSelectedTagProvider> newsSelectedTagProvider;

    // Stores the module and providers only. No dependency is resolved until get() is called.
    public CityScreenModule_ProvideCityNavigationUseCaseFactory(CityScreenModule module,
            Provider<Navigation> navigationProvider,
            Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider,
            Provider<NewsSelectedTagProvider> newsSelectedTagProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.homeBottomMenuIndexHandlerProvider = homeBottomMenuIndexHandlerProvider;
        this.newsSelectedTagProvider = newsSelectedTagProvider;
    }

    @Override
    public CityNavigationUseCase get() {
        // The providers are resolved in argument order, navigation first, before the module is
        // called. If any get() throws, the module is never reached.
        return provideCityNavigationUseCase(module, navigationProvider.get(), homeBottomMenuIndexHandlerProvider.get(), newsSelectedTagProvider.get());
    }

    // Equivalent to the constructor, but returns the concrete type, which also serves as a
    // Factory<CityNavigationUseCase>.
    public static CityScreenModule_ProvideCityNavigationUseCaseFactory create(
            CityScreenModule module, Provider<Navigation> navigationProvider,
            Provider<HomeBottomMenuIndexHandler> homeBottomMenuIndexHandlerProvider,
            Provider<NewsSelectedTagProvider> newsSelectedTagProvider) {
        return new CityScreenModule_ProvideCityNavigationUseCaseFactory(module, navigationProvider, homeBottomMenuIndexHandlerProvider, newsSelectedTagProvider);
    }

    // Static entry point for callers that already hold the dependencies. It calls the module and
    // passes the result through Preconditions.checkNotNullFromProvides before returning it.
    public static CityNavigationUseCase provideCityNavigationUseCase(CityScreenModule instance,
            Navigation navigation, HomeBottomMenuIndexHandler homeBottomMenuIndexHandler,
            NewsSelectedTagProvider newsSelectedTagProvider) {
        CityNavigationUseCase cityNavigationUseCase = instance.provideCityNavigationUseCase(navigation, homeBottomMenuIndexHandler, newsSelectedTagProvider);
        // A null from the module throws NullPointerException here, so a null use case never leaves
        // this factory.
        Preconditions.checkNotNullFromProvides(cityNavigationUseCase);
        return cityNavigationUseCase;
    }
}
