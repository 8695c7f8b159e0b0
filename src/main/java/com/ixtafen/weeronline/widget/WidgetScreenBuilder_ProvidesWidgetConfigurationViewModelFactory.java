/*
 * Dagger factory that produces the widget configuration model, typed only as ViewModel, from a
 * WidgetScreenBuilder module instance and six providers. On each call, get resolves every provider
 * in the order location permission helper, current location, widget repository, dispatcher
 * provider, navigation use case, analytics manager, then passes the values to the builder through
 * the static providesWidgetConfigurationViewModel. No value is cached, so each get calls the
 * builder again.
 */
package com.ixtafen.weeronline.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.widget.WidgetRepository;
import com.ixtafen.weeronline.location.LocationPermissionHelper;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.support.DispatcherProvider;
import com.ixtafen.weeronline.widget.navigation.WidgetConfigurationNavigationUseCase;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory implements Factory<ViewModel> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final WidgetScreenBuilder builder;
    public final Provider<DispatcherProvider> dispatcherProvider;
    public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;
    public final Provider<UserCurrentLocation> userCurrentLocationProvider;
    /**
     * Resolved again on each get, so whether the same use case is reused is decided by this
     * provider's scoping, not by this factory.
     */
    public final Provider<WidgetConfigurationNavigationUseCase> useCaseProvider;
    public final Provider<WidgetRepository> widgetRepositoryProvider;

    @Override
    public ViewModel get() {
        // All six providers are resolved eagerly, unlike the Lazy wrapping in
        // WidgetProviderHelper_Factory; if any provider's get throws, the builder is never called.
        return providesWidgetConfigurationViewModel(this.builder, this.locationPermissionHelperProvider.get(), this.userCurrentLocationProvider.get(), this.widgetRepositoryProvider.get(), this.dispatcherProvider.get(), this.useCaseProvider.get(), this.analyticsManagerProvider.get());
    }

    /**
     * The constructor's parameter order is the order in which get passes values on, and it differs
     * from the field declaration order, so check both when adding a dependency.
     */
    public WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory(WidgetScreenBuilder widgetScreenBuilder, Provider<LocationPermissionHelper> provider, Provider<UserCurrentLocation> provider2, Provider<WidgetRepository> provider3, Provider<DispatcherProvider> provider4, Provider<WidgetConfigurationNavigationUseCase> provider5, Provider<AnalyticsManager> provider6) {
        this.builder = widgetScreenBuilder;
        this.locationPermissionHelperProvider = provider;
        this.userCurrentLocationProvider = provider2;
        this.widgetRepositoryProvider = provider3;
        this.dispatcherProvider = provider4;
        this.useCaseProvider = provider5;
        this.analyticsManagerProvider = provider6;
    }

    /**
     * Static entry point that is equivalent to the constructor and keeps the builder and all six
     * providers unresolved until get.
     */
    public static WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory create(WidgetScreenBuilder widgetScreenBuilder, Provider<LocationPermissionHelper> provider, Provider<UserCurrentLocation> provider2, Provider<WidgetRepository> provider3, Provider<DispatcherProvider> provider4, Provider<WidgetConfigurationNavigationUseCase> provider5, Provider<AnalyticsManager> provider6) {
        return new WidgetScreenBuilder_ProvidesWidgetConfigurationViewModelFactory(widgetScreenBuilder, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static path for callers that already hold resolved values. The model passes through Preconditions.checkNotNullFromProvides
     * before being returned.
     */
    public static ViewModel providesWidgetConfigurationViewModel(WidgetScreenBuilder widgetScreenBuilder, LocationPermissionHelper locationPermissionHelper, UserCurrentLocation userCurrentLocation, WidgetRepository widgetRepository, DispatcherProvider dispatcherProvider, WidgetConfigurationNavigationUseCase widgetConfigurationNavigationUseCase, AnalyticsManager analyticsManager) {
        // The builder receives the six values in the same order they arrive here, and the builder
        // instance itself is not passed on.
        ViewModel model = widgetScreenBuilder.providesWidgetConfigurationViewModel(locationPermissionHelper, userCurrentLocation, widgetRepository, dispatcherProvider, widgetConfigurationNavigationUseCase, analyticsManager);
        // This throws if the builder returned null; otherwise the builder's own object is returned
        // unchanged.
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }
}
