/*
 * Produces the PriceIncreaseNoticeLauncher by combining the use case that fetches a notice with
 * the notice navigator. get() pulls both from their providers, and the static helper hands them to
 * the module and then checks that the result is non-null. Asking for a launcher therefore also
 * asks for that use case and, through its provider, whatever the use case is built from.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase;
import com.ixtafen.weeronline.screen.main.priceincrease.navigation.PriceIncreaseNoticeNavigator;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesLauncherFactory implements Factory<PriceIncreaseNoticeLauncher> {
    private final Provider<GetPriceIncreaseNoticeUseCase> getUseCaseProvider;
    private final PriceIncreaseNoticeModule module;
    private final Provider<PriceIncreaseNoticeNavigator> navigatorProvider;

    /**
     * Takes the module, then the use case provider, then the navigator provider, matching the
     * parameter order of providesLauncher.
     */
    public PriceIncreaseNoticeModule_ProvidesLauncherFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<GetPriceIncreaseNoticeUseCase> provider, Provider<PriceIncreaseNoticeNavigator> provider2) {
        this.module = priceIncreaseNoticeModule;
        this.getUseCaseProvider = provider;
        this.navigatorProvider = provider2;
    }

    public static PriceIncreaseNoticeModule_ProvidesLauncherFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<GetPriceIncreaseNoticeUseCase> provider, Provider<PriceIncreaseNoticeNavigator> provider2) {
        return new PriceIncreaseNoticeModule_ProvidesLauncherFactory(priceIncreaseNoticeModule, provider, provider2);
    }

    public static PriceIncreaseNoticeLauncher providesLauncher(PriceIncreaseNoticeModule priceIncreaseNoticeModule, GetPriceIncreaseNoticeUseCase getPriceIncreaseNoticeUseCase, PriceIncreaseNoticeNavigator priceIncreaseNoticeNavigator) {
        PriceIncreaseNoticeLauncher launcher = priceIncreaseNoticeModule.providesLauncher(getPriceIncreaseNoticeUseCase, priceIncreaseNoticeNavigator);
        // A null launcher from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(launcher);
        return launcher;
    }

    @Override
    public PriceIncreaseNoticeLauncher get() {
        // The use case is fetched before the navigator, and both are requested again on every call
        // because nothing is cached.
        return providesLauncher(this.module, this.getUseCaseProvider.get(), this.navigatorProvider.get());
    }
}
