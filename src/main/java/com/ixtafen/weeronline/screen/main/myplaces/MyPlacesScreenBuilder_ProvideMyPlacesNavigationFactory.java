/*
 * Wraps the module's provideMyPlacesNavigation as a Factory. Each call to get asks its provider
 * for a Navigation, and the module turns it into a new use case. The static
 * provideMyPlacesNavigation lets callers skip the factory object and still get the non-null check.
 */
package com.ixtafen.weeronline.screen.main.myplaces;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.myplaces.navigation.MyPlacesNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Dagger's factory for MyPlacesScreenBuilder.provideMyPlacesNavigation. */
public final class MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory implements Factory<MyPlacesNavigationUseCase> {
    private final MyPlacesScreenBuilder module;
    private final Provider<Navigation> navigationProvider;

    public MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory(MyPlacesScreenBuilder module, Provider<Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public MyPlacesNavigationUseCase get() {
        return provideMyPlacesNavigation(module, navigationProvider.get());
    }

    public static MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory create(MyPlacesScreenBuilder module, Provider<Navigation> navigationProvider) {
        return new MyPlacesScreenBuilder_ProvideMyPlacesNavigationFactory(module, navigationProvider);
    }

    public static MyPlacesNavigationUseCase provideMyPlacesNavigation(MyPlacesScreenBuilder module, Navigation navigation) {
        // checkNotNullFromProvides throws if the module returns null and otherwise returns the
        // value itself, so the check and the return share one expression.
        return Preconditions.checkNotNullFromProvides(module.provideMyPlacesNavigation(navigation));
    }
}
