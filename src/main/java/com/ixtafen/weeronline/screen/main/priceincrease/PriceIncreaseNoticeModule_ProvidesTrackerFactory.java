/*
 * Produces the PriceIncreaseNoticeTracker from an AnalyticsManager by calling the module's
 * providesTracker. get() takes the manager from its provider, and the static helper makes the
 * module call and rejects a null result. The tracker is one of the three inputs to the notice
 * screen's view model.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesTrackerFactory implements Factory<PriceIncreaseNoticeTracker> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final PriceIncreaseNoticeModule module;

    public PriceIncreaseNoticeModule_ProvidesTrackerFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<AnalyticsManager> provider) {
        this.module = priceIncreaseNoticeModule;
        this.analyticsManagerProvider = provider;
    }

    public static PriceIncreaseNoticeModule_ProvidesTrackerFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<AnalyticsManager> provider) {
        return new PriceIncreaseNoticeModule_ProvidesTrackerFactory(priceIncreaseNoticeModule, provider);
    }

    public static PriceIncreaseNoticeTracker providesTracker(PriceIncreaseNoticeModule priceIncreaseNoticeModule, AnalyticsManager analyticsManager) {
        PriceIncreaseNoticeTracker tracker = priceIncreaseNoticeModule.providesTracker(analyticsManager);
        // A null tracker from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public PriceIncreaseNoticeTracker get() {
        // The analytics manager is requested again on each call, and no tracker is kept in this
        // class.
        return providesTracker(this.module, this.analyticsManagerProvider.get());
    }
}
