/*
 * Turns a Navigation instance into a PriceIncreaseNoticeNavigator by calling the module's
 * providesNavigator. get() fetches Navigation from its provider, and the static helper calls the
 * module and checks for null. Both the launcher factory and the view model factory take this
 * navigator type as an input.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.navigation.Navigation;
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesNavigatorFactory implements Factory<PriceIncreaseNoticeNavigator> {
    private final PriceIncreaseNoticeModule module;
    private final Provider<Navigation> navigationProvider;

    public PriceIncreaseNoticeModule_ProvidesNavigatorFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<Navigation> provider) {
        this.module = priceIncreaseNoticeModule;
        this.navigationProvider = provider;
    }

    public static PriceIncreaseNoticeModule_ProvidesNavigatorFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<Navigation> provider) {
        return new PriceIncreaseNoticeModule_ProvidesNavigatorFactory(priceIncreaseNoticeModule, provider);
    }

    public static PriceIncreaseNoticeNavigator providesNavigator(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Navigation navigation) {
        PriceIncreaseNoticeNavigator navigator = priceIncreaseNoticeModule.providesNavigator(navigation);
        // A null navigator from the module fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(navigator);
        return navigator;
    }

    @Override
    public PriceIncreaseNoticeNavigator get() {
        return providesNavigator(this.module, this.navigationProvider.get());
    }
}
