/*
 * Supplies MyPlacesViewModel to Dagger as a plain ViewModel. The factory keeps the module and
 * eight providers. Each call to get resolves them in the order of the module method's parameters,
 * passes them on and null-checks the result. The class has no static provides helper, so get is
 * its only way to build the model.
 */
package com.ixtafen.weeronline.screen.main.myplaces;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.ForecastRepository;
import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.domain.notifications.NotificationsSync;
import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.location.UserCurrentLocation;
import com.ixtafen.weeronline.screen.main.myplaces.navigation.MyPlacesNavigationUseCase;
import com.ixtafen.weeronline.ui.support.toast.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

/** Dagger's factory for MyPlacesScreenBuilder.providesMyPlacesViewModel; each get() builds a new model. */
public final class MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory implements Factory<ViewModel> {
    /**
     * All fields are private and final, so a built factory is fixed and holds providers, not
     * values.
     */
    private final MyPlacesScreenBuilder module;
    private final Provider<PlaceRepository> placeRepository;
    private final Provider<ForecastRepository> forecastRepository;
    private final Provider<UserCurrentLocation> userCurrentLocation;
    private final Provider<AnalyticsManager> analyticsManager;
    private final Provider<MyPlacesNavigationUseCase> navigation;
    private final Provider<NotificationsSync> notificationsSync;
    private final Provider<Toaster> toaster;
    private final Provider<IAPStatus> iapStatus;

    public MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory(MyPlacesScreenBuilder module, Provider<PlaceRepository> placeRepository, Provider<ForecastRepository> forecastRepository, Provider<UserCurrentLocation> userCurrentLocation, Provider<AnalyticsManager> analyticsManager, Provider<MyPlacesNavigationUseCase> navigation, Provider<NotificationsSync> notificationsSync, Provider<Toaster> toaster, Provider<IAPStatus> iapStatus) {
        this.module = module;
        this.placeRepository = placeRepository;
        this.forecastRepository = forecastRepository;
        this.userCurrentLocation = userCurrentLocation;
        this.analyticsManager = analyticsManager;
        this.navigation = navigation;
        this.notificationsSync = notificationsSync;
        this.toaster = toaster;
        this.iapStatus = iapStatus;
    }

    @Override
    public ViewModel get() {
        // Every argument has a distinct type, so a mix-up in this order fails to compile rather
        // than passing the wrong value. A null from the module throws here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.providesMyPlacesViewModel(placeRepository.get(), forecastRepository.get(), userCurrentLocation.get(), analyticsManager.get(), navigation.get(), notificationsSync.get(), toaster.get(), iapStatus.get()));
    }

    /**
     * Static counterpart of the constructor, with the same argument order.
     */
    public static MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory create(MyPlacesScreenBuilder module, Provider<PlaceRepository> placeRepository, Provider<ForecastRepository> forecastRepository, Provider<UserCurrentLocation> userCurrentLocation, Provider<AnalyticsManager> analyticsManager, Provider<MyPlacesNavigationUseCase> navigation, Provider<NotificationsSync> notificationsSync, Provider<Toaster> toaster, Provider<IAPStatus> iapStatus) {
        return new MyPlacesScreenBuilder_ProvidesMyPlacesViewModelFactory(module, placeRepository, forecastRepository, userCurrentLocation, analyticsManager, navigation, notificationsSync, toaster, iapStatus);
    }
}
