/*
 * Builds a GetPriceIncreaseNoticeUseCase from four repositories: announcements, the active
 * subscription, the storefront and the notice history. get() resolves each of the four providers
 * at call time. It passes the results and the stored module to the static helper, which calls the
 * module method and rejects a null result. Nothing is cached here, so every get() repeats the four
 * lookups and the module call.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository;
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository;
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository;
import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository;
import com.ixtafen.weeronline.domain.subscription.usecase.GetPriceIncreaseNoticeUseCase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory implements Factory<GetPriceIncreaseNoticeUseCase> {
    private final Provider<ActiveSubscriptionRepository> activeSubscriptionRepositoryProvider;
    private final Provider<PriceIncreaseAnnouncementRepository> announcementRepositoryProvider;
    private final Provider<PriceIncreaseNoticeHistoryRepository> historyRepositoryProvider;
    /**
     * The module is held for the factory's lifetime, and every get() calls the same module
     * instance.
     */
    private final PriceIncreaseNoticeModule module;
    private final Provider<StorefrontRepository> storefrontRepositoryProvider;

    /**
     * Parameters arrive in the module method's order (announcement, active subscription,
     * storefront, history), which differs from the field declaration order, and create keeps that
     * same order.
     */
    public PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<PriceIncreaseAnnouncementRepository> provider, Provider<ActiveSubscriptionRepository> provider2, Provider<StorefrontRepository> provider3, Provider<PriceIncreaseNoticeHistoryRepository> provider4) {
        this.module = priceIncreaseNoticeModule;
        this.announcementRepositoryProvider = provider;
        this.activeSubscriptionRepositoryProvider = provider2;
        this.storefrontRepositoryProvider = provider3;
        this.historyRepositoryProvider = provider4;
    }

    public static PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<PriceIncreaseAnnouncementRepository> provider, Provider<ActiveSubscriptionRepository> provider2, Provider<StorefrontRepository> provider3, Provider<PriceIncreaseNoticeHistoryRepository> provider4) {
        return new PriceIncreaseNoticeModule_ProvidesGetPriceIncreaseNoticeUseCaseFactory(priceIncreaseNoticeModule, provider, provider2, provider3, provider4);
    }

    public static GetPriceIncreaseNoticeUseCase providesGetPriceIncreaseNoticeUseCase(PriceIncreaseNoticeModule priceIncreaseNoticeModule, PriceIncreaseAnnouncementRepository priceIncreaseAnnouncementRepository, ActiveSubscriptionRepository activeSubscriptionRepository, StorefrontRepository storefrontRepository, PriceIncreaseNoticeHistoryRepository priceIncreaseNoticeHistoryRepository) {
        GetPriceIncreaseNoticeUseCase useCase = priceIncreaseNoticeModule.providesGetPriceIncreaseNoticeUseCase(priceIncreaseAnnouncementRepository, activeSubscriptionRepository, storefrontRepository, priceIncreaseNoticeHistoryRepository);
        // Rejects a null use case with a NullPointerException at the point it is provided, rather
        // than later when the use case is first used.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetPriceIncreaseNoticeUseCase get() {
        // Arguments are evaluated left to right, so the announcement repository is fetched first
        // and history last. An exception from any provider stops the call before the module method
        // runs.
        return providesGetPriceIncreaseNoticeUseCase(this.module, this.announcementRepositoryProvider.get(), this.activeSubscriptionRepositoryProvider.get(), this.storefrontRepositoryProvider.get(), this.historyRepositoryProvider.get());
    }
}
