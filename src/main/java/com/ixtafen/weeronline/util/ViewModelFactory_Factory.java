/*
 * Builds ViewModelFactory objects from a map that keys ViewModel classes to providers of ViewModel
 * instances. The get and provideInstance methods fetch the map from its provider on each call and
 * hand it to the ViewModelFactory constructor. Each call therefore creates a new ViewModelFactory,
 * and the map is passed on as returned, with no check applied here.
 */
package com.ixtafen.weeronline.util;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

    public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
        this.viewModelProvidersMapProvider = viewModelProvidersMapProvider;
    }

    @Override
    public ViewModelFactory get() {
        return provideInstance(viewModelProvidersMapProvider);
    }

    public static ViewModelFactory provideInstance(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
        return new ViewModelFactory(viewModelProvidersMapProvider.get());
    }

    public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
        return new ViewModelFactory_Factory(viewModelProvidersMapProvider);
    }

    /**
     * Skips the provider entirely, for callers that already hold the map.
     */
    public static ViewModelFactory newViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProvidersMap) {
        return new ViewModelFactory(viewModelProvidersMap);
    }
}
