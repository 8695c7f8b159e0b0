/*
 * Produces the notice screen's ViewModel from the use case bundle, the tracker and the navigator
 * by calling PriceIncreaseNoticeScreenBuilder. The result is typed only as ViewModel, so whatever
 * takes it from this factory sees only that type. get() resolves the three providers in the order
 * bundle, tracker, navigator, then lets the static helper call the builder and check for null.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.domain.subscription.analytics.PriceIncreaseNoticeTracker;
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory implements Factory<ViewModel> {
    private final PriceIncreaseNoticeScreenBuilder builder;
    private final Provider<PriceIncreaseNoticeNavigator> navigatorProvider;
    private final Provider<PriceIncreaseNoticeTracker> trackerProvider;
    private final Provider<PriceIncreaseNoticeUseCases> useCasesProvider;

    /**
     * Constructor arguments follow the builder method's order (use cases, tracker, navigator), not
     * the alphabetical order of the field declarations.
     */
    public PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory(PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilder, Provider<PriceIncreaseNoticeUseCases> provider, Provider<PriceIncreaseNoticeTracker> provider2, Provider<PriceIncreaseNoticeNavigator> provider3) {
        this.builder = priceIncreaseNoticeScreenBuilder;
        this.useCasesProvider = provider;
        this.trackerProvider = provider2;
        this.navigatorProvider = provider3;
    }

    public static PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory create(PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilder, Provider<PriceIncreaseNoticeUseCases> provider, Provider<PriceIncreaseNoticeTracker> provider2, Provider<PriceIncreaseNoticeNavigator> provider3) {
        return new PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeViewModelFactory(priceIncreaseNoticeScreenBuilder, provider, provider2, provider3);
    }

    public static ViewModel providesPriceIncreaseNoticeViewModel(PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilder, PriceIncreaseNoticeUseCases priceIncreaseNoticeUseCases, PriceIncreaseNoticeTracker priceIncreaseNoticeTracker, PriceIncreaseNoticeNavigator priceIncreaseNoticeNavigator) {
        ViewModel viewModel = priceIncreaseNoticeScreenBuilder.providesPriceIncreaseNoticeViewModel(priceIncreaseNoticeUseCases, priceIncreaseNoticeTracker, priceIncreaseNoticeNavigator);
        // A null view model from the builder throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public ViewModel get() {
        // No instance is kept in this factory, so each get() resolves new inputs and calls the
        // builder again.
        return providesPriceIncreaseNoticeViewModel(this.builder, this.useCasesProvider.get(), this.trackerProvider.get(), this.navigatorProvider.get());
    }
}
