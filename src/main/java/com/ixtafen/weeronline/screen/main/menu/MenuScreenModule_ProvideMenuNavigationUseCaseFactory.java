/*
 * Adapts MenuScreenModule's provider method to Dagger's Factory interface. get() first pulls a
 * Navigation from navigationProvider, then hands it with the module to the static
 * providesMenuNavigationUseCase, which calls the module and rejects a null result.
 */
package com.ixtafen.weeronline.screen.main.menu;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.menu.navigation.MenuNavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Makes a new MenuNavigationUseCase on every get() through the module's provider method.
 */
public final class MenuScreenModule_ProvideMenuNavigationUseCaseFactory implements Factory<MenuNavigationUseCase> {
    public final MenuScreenModule module;
    public final Provider<Navigation> navigationProvider;

    public MenuScreenModule_ProvideMenuNavigationUseCaseFactory(MenuScreenModule module, Provider<Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    public static MenuScreenModule_ProvideMenuNavigationUseCaseFactory create(MenuScreenModule module, Provider<Navigation> navigationProvider) {
        return new MenuScreenModule_ProvideMenuNavigationUseCaseFactory(module, navigationProvider);
    }

    /**
     * Static path for callers that already hold a Navigation. checkNotNullFromProvides throws when
     * the module method returns null, so callers never receive null from here.
     */
    public static MenuNavigationUseCase provideMenuNavigationUseCase(MenuScreenModule module, Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(module.provideMenuNavigationUseCase(navigation));
    }

    @Override
    public MenuNavigationUseCase get() {
        return provideMenuNavigationUseCase(this.module, this.navigationProvider.get());
    }
}
