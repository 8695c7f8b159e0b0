/*
 * Dagger factory that builds a new WidgetProviderHelper from six providers each time get is
 * called. The constructor and create only store the providers, and nothing is resolved until get
 * runs. newInstance is the static construction step, and callers that already hold Lazy wrappers
 * and resolved values can use it directly.
 */
package com.ixtafen.weeronline.widget;

import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.data.widget.WidgetRepository;
import com.ixtafen.weeronline.location.LocationPermissionHelper;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.support.DispatcherProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for WidgetProviderHelper. The first four dependencies go through DoubleCheck.lazy to match the
 * Lazy parameters of newInstance. UserRepository and DispatcherProvider are fetched directly on
 * each get().
 */
public final class WidgetProviderHelper_Factory implements Factory<WidgetProviderHelper> {
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<ForecastRepository> forecastRepositoryProvider;
    public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;
    public final Provider<UserCurrentLocation> userCurrentLocationProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<WidgetRepository> widgetRepositoryProvider;

    @Override
    public WidgetProviderHelper get() {
        // Each get makes fresh Lazy wrappers, so each of those four dependencies is fetched from
        // its provider only when the helper first calls get on the wrapper, and then at most once
        // per wrapper. Calling get twice here gives two helpers with separate wrappers.
        return newInstance(DoubleCheck.lazy(this.locationPermissionHelperProvider), DoubleCheck.lazy(this.userCurrentLocationProvider), DoubleCheck.lazy(this.widgetRepositoryProvider), DoubleCheck.lazy(this.forecastRepositoryProvider), this.userRepositoryProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * provider to provider6 follow newInstance's argument order, not the order in which the fields
     * are declared, so check both when adding a dependency.
     */
    public WidgetProviderHelper_Factory(Provider<LocationPermissionHelper> provider, Provider<UserCurrentLocation> provider2, Provider<WidgetRepository> provider3, Provider<ForecastRepository> provider4, Provider<UserRepository> provider5, Provider<DispatcherProvider> provider6) {
        this.locationPermissionHelperProvider = provider;
        this.userCurrentLocationProvider = provider2;
        this.widgetRepositoryProvider = provider3;
        this.forecastRepositoryProvider = provider4;
        this.userRepositoryProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    public static WidgetProviderHelper_Factory create(Provider<LocationPermissionHelper> provider, Provider<UserCurrentLocation> provider2, Provider<WidgetRepository> provider3, Provider<ForecastRepository> provider4, Provider<UserRepository> provider5, Provider<DispatcherProvider> provider6) {
        return new WidgetProviderHelper_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Passes its arguments unchanged and in the same order to the WidgetProviderHelper
     * constructor.
     */
    public static WidgetProviderHelper newInstance(Lazy<LocationPermissionHelper> lazy, Lazy<UserCurrentLocation> lazy2, Lazy<WidgetRepository> lazy3, Lazy<ForecastRepository> lazy4, UserRepository userRepository, DispatcherProvider dispatcherProvider) {
        return new WidgetProviderHelper(lazy, lazy2, lazy3, lazy4, userRepository, dispatcherProvider);
    }
}
