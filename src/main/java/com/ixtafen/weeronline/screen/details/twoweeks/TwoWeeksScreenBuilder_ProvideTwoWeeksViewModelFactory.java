/*
 * Produces the two-week ViewModel through TwoWeeksScreenBuilder for Dagger: get pulls an
 * IAPStatus, AdParameters and AnalyticsManager from their providers and passes them to the
 * builder's provideTwoWeeksViewModel. The static method can also be called directly with resolved
 * dependencies, and create only wraps the constructor.
 */
package com.ixtafen.weeronline.screen.details.twoweeks;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.iap.IAPStatus;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory implements dagger.internal.Factory<ViewModel> {
    public final TwoWeeksScreenBuilder builder;
    public final Provider<IAPStatus> statusProvider;
    public final Provider<AdParameters> adParametersProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory(TwoWeeksScreenBuilder builder, Provider<IAPStatus> statusProvider, Provider<AdParameters> adParametersProvider, Provider<AnalyticsManager> analyticsProvider) {
        this.builder = builder;
        this.statusProvider = statusProvider;
        this.adParametersProvider = adParametersProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory create(TwoWeeksScreenBuilder builder, Provider<IAPStatus> statusProvider, Provider<AdParameters> adParametersProvider, Provider<AnalyticsManager> analyticsProvider) {
        return new TwoWeeksScreenBuilder_ProvideTwoWeeksViewModelFactory(builder, statusProvider, adParametersProvider, analyticsProvider);
    }

    public static ViewModel provideTwoWeeksViewModel(TwoWeeksScreenBuilder builder, IAPStatus status, AdParameters parameters, AnalyticsManager manager) {
        ViewModel model = builder.provideTwoWeeksViewModel(status, parameters, manager);
        // checkNotNullFromProvides throws a NullPointerException when the builder returns null, so
        // this method never hands back null.
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }

    @Override
    public ViewModel get() {
        // Every get asks each provider again, so whether the dependencies are shared or fresh
        // depends on those providers' scopes, not on this class.
        return provideTwoWeeksViewModel(this.builder, this.statusProvider.get(), this.adParametersProvider.get(), this.analyticsProvider.get());
    }
}
