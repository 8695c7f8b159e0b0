/*
 * Bundles the get-notice and mark-shown use cases into one PriceIncreaseNoticeUseCases value
 * through PriceIncreaseNoticeScreenBuilder rather than the module. get() draws one instance from
 * each provider, the get use case first and the mark use case second. The static helper passes
 * them to the builder and rejects a null. The view model factory takes this bundle instead of the
 * two use cases separately.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase;
import com.ixtafen.weeronline.domain.subscription.usecase.MarkPriceIncreaseNoticeShownUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory implements Factory<PriceIncreaseNoticeUseCases> {
    /**
     * The screen builder is held for the factory's lifetime, and every get() calls this same
     * builder object.
     */
    private final PriceIncreaseNoticeScreenBuilder builder;
    private final Provider<GetPriceIncreaseNoticeUseCase> getUseCaseProvider;
    private final Provider<MarkPriceIncreaseNoticeShownUseCase> markShownUseCaseProvider;

    /**
     * Providers are taken in the builder method's parameter order: the get use case first, then
     * the mark-shown use case.
     */
    public PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory(PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilder, Provider<GetPriceIncreaseNoticeUseCase> provider, Provider<MarkPriceIncreaseNoticeShownUseCase> provider2) {
        this.builder = priceIncreaseNoticeScreenBuilder;
        this.getUseCaseProvider = provider;
        this.markShownUseCaseProvider = provider2;
    }

    public static PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory create(PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilder, Provider<GetPriceIncreaseNoticeUseCase> provider, Provider<MarkPriceIncreaseNoticeShownUseCase> provider2) {
        return new PriceIncreaseNoticeScreenBuilder_ProvidesPriceIncreaseNoticeUseCasesFactory(priceIncreaseNoticeScreenBuilder, provider, provider2);
    }

    public static PriceIncreaseNoticeUseCases providesPriceIncreaseNoticeUseCases(PriceIncreaseNoticeScreenBuilder priceIncreaseNoticeScreenBuilder, GetPriceIncreaseNoticeUseCase getPriceIncreaseNoticeUseCase, MarkPriceIncreaseNoticeShownUseCase markPriceIncreaseNoticeShownUseCase) {
        PriceIncreaseNoticeUseCases useCases = priceIncreaseNoticeScreenBuilder.providesPriceIncreaseNoticeUseCases(getPriceIncreaseNoticeUseCase, markPriceIncreaseNoticeShownUseCase);
        // A null bundle from the builder fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(useCases);
        return useCases;
    }

    @Override
    public PriceIncreaseNoticeUseCases get() {
        // Both use cases are requested anew on each call, so a new bundle is built every time.
        return providesPriceIncreaseNoticeUseCases(this.builder, this.getUseCaseProvider.get(), this.markShownUseCaseProvider.get());
    }
}
