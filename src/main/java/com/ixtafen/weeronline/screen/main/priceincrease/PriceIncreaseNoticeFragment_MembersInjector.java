/*
 * Sets the view model factory field of a PriceIncreaseNoticeFragment through Dagger's
 * MembersInjector contract. injectMembers takes one factory from the stored provider and passes it
 * to the static setter, which assigns the field directly.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PriceIncreaseNoticeFragment_MembersInjector implements MembersInjector<PriceIncreaseNoticeFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PriceIncreaseNoticeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PriceIncreaseNoticeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PriceIncreaseNoticeFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PriceIncreaseNoticeFragment priceIncreaseNoticeFragment) {
        // Each call asks the provider again, because this class keeps no copy of the factory
        // between injections.
        injectViewModelFactory(priceIncreaseNoticeFragment, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(PriceIncreaseNoticeFragment priceIncreaseNoticeFragment, ViewModelProvider.Factory factory) {
        // The field is written directly with no null check, so it must be visible from this
        // package, and a null factory is stored as is.
        priceIncreaseNoticeFragment.viewModelFactory = factory;
    }
}
