/*
 * Supplies the StorefrontRepository binding by calling the module's providesStorefrontRepository,
 * which needs no input besides the stored module. The static helper performs the call and the null
 * check, so it can be used without a factory instance. get() routes through that helper.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory implements Factory<StorefrontRepository> {
    private final PriceIncreaseNoticeModule module;

    public PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        this.module = priceIncreaseNoticeModule;
    }

    public static PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        return new PriceIncreaseNoticeModule_ProvidesStorefrontRepositoryFactory(priceIncreaseNoticeModule);
    }

    public static StorefrontRepository providesStorefrontRepository(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        StorefrontRepository repository = priceIncreaseNoticeModule.providesStorefrontRepository();
        // A null repository stops here with a NullPointerException instead of reaching the
        // get-notice use case built from it.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public StorefrontRepository get() {
        return providesStorefrontRepository(this.module);
    }
}
