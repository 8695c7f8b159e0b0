/*
 * Supplies MarkPriceIncreaseNoticeShownUseCase, whose only dependency is a
 * PriceIncreaseNoticeHistoryRepository, the same repository type GetPriceIncreaseNoticeUseCase is
 * built with. get() takes a repository from its provider, and the static helper passes it to the
 * module and checks the result. Whether both use cases share one history instance depends on how
 * that repository binding is scoped, not on this class.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository;
import com.ixtafen.weeronline.domain.subscription.usecase.MarkPriceIncreaseNoticeShownUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory implements Factory<MarkPriceIncreaseNoticeShownUseCase> {
    private final Provider<PriceIncreaseNoticeHistoryRepository> historyRepositoryProvider;
    private final PriceIncreaseNoticeModule module;

    public PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<PriceIncreaseNoticeHistoryRepository> provider) {
        this.module = priceIncreaseNoticeModule;
        this.historyRepositoryProvider = provider;
    }

    public static PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<PriceIncreaseNoticeHistoryRepository> provider) {
        return new PriceIncreaseNoticeModule_ProvidesMarkPriceIncreaseNoticeShownUseCaseFactory(priceIncreaseNoticeModule, provider);
    }

    public static MarkPriceIncreaseNoticeShownUseCase providesMarkPriceIncreaseNoticeShownUseCase(PriceIncreaseNoticeModule priceIncreaseNoticeModule, PriceIncreaseNoticeHistoryRepository priceIncreaseNoticeHistoryRepository) {
        MarkPriceIncreaseNoticeShownUseCase useCase = priceIncreaseNoticeModule.providesMarkPriceIncreaseNoticeShownUseCase(priceIncreaseNoticeHistoryRepository);
        // If the module returns null, a NullPointerException is thrown here and no use case is
        // handed out.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public MarkPriceIncreaseNoticeShownUseCase get() {
        // Each call requests a repository from the provider and builds through the module again.
        return providesMarkPriceIncreaseNoticeShownUseCase(this.module, this.historyRepositoryProvider.get());
    }
}
