/*
 * Creates TwoWeeksViewModel for Dagger by calling its constructor directly with an IAPStatus,
 * AdHelper and AnalyticsManager. get resolves all three from their providers on every call, so
 * each get yields a new view model.
 */
package com.ixtafen.weeronline.screen.details.twoweeks;

import com.ixtafen.weeronline.iap.IAPStatus;
import com.ixtafen.weeronline.ui.ads.AdHelper;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class TwoWeeksViewModel_Factory implements dagger.internal.Factory<TwoWeeksViewModel> {
    public final Provider<IAPStatus> statusProvider;
    public final Provider<AdHelper> adHelperProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public TwoWeeksViewModel_Factory(Provider<IAPStatus> statusProvider, Provider<AdHelper> adHelperProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.statusProvider = statusProvider;
        this.adHelperProvider = adHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TwoWeeksViewModel_Factory create(Provider<IAPStatus> statusProvider, Provider<AdHelper> adHelperProvider, Provider<AnalyticsManager> analyticsProvider) {
        return new TwoWeeksViewModel_Factory(statusProvider, adHelperProvider, analyticsProvider);
    }

    /**
     * Takes dependencies that are already resolved, so it can be called without create or any
     * providers.
     */
    public static TwoWeeksViewModel newInstance(IAPStatus status, AdHelper helper, AnalyticsManager manager) {
        return new TwoWeeksViewModel(status, helper, manager);
    }

    @Override
    public TwoWeeksViewModel get() {
        return newInstance(this.statusProvider.get(), this.adHelperProvider.get(), this.analyticsProvider.get());
    }
}
