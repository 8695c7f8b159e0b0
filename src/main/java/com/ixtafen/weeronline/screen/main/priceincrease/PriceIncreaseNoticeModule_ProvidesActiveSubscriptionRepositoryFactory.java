/*
 * Supplies the ActiveSubscriptionRepository binding by delegating to the module's
 * providesActiveSubscriptionRepository, with no input beyond the module held from construction.
 * The static helper makes the call and does the null check, so it can be used without a factory
 * instance. get() only routes through that helper with the stored module.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory implements Factory<ActiveSubscriptionRepository> {
    private final PriceIncreaseNoticeModule module;

    public PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        this.module = priceIncreaseNoticeModule;
    }

    public static PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        return new PriceIncreaseNoticeModule_ProvidesActiveSubscriptionRepositoryFactory(priceIncreaseNoticeModule);
    }

    public static ActiveSubscriptionRepository providesActiveSubscriptionRepository(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        ActiveSubscriptionRepository repository = priceIncreaseNoticeModule.providesActiveSubscriptionRepository();
        // If the module returns null, a NullPointerException is thrown here, before the value
        // reaches anything that depends on this repository.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ActiveSubscriptionRepository get() {
        return providesActiveSubscriptionRepository(this.module);
    }
}
