/*
 * Dagger members injector for RainRadarCardView. It holds a provider of the view model factory;
 * injectMembers takes a factory from that provider and writes it into the view's viewModelFactory
 * field. The static injectViewModelFactory does that field write and can be called on its own.
 */
package com.ixtafen.weeronline.screen.main.city.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RainRadarCardView_MembersInjector implements MembersInjector<RainRadarCardView> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public RainRadarCardView_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<RainRadarCardView> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new RainRadarCardView_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RainRadarCardView instance) {
        // The provider is asked again on each injection, so whether views share a factory depends
        // on how the provider is scoped.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(RainRadarCardView instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
