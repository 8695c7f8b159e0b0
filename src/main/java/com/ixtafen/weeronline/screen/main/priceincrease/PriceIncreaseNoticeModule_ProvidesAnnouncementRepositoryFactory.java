/*
 * Supplies the PriceIncreaseAnnouncementRepository binding by calling the module's
 * providesAnnouncementRepository, which needs nothing but the stored module instance. The static
 * helper does the call and the null check, so it can be used without building a factory. get()
 * routes through that helper.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory implements Factory<PriceIncreaseAnnouncementRepository> {
    private final PriceIncreaseNoticeModule module;

    public PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        this.module = priceIncreaseNoticeModule;
    }

    public static PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        return new PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory(priceIncreaseNoticeModule);
    }

    public static PriceIncreaseAnnouncementRepository providesAnnouncementRepository(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        PriceIncreaseAnnouncementRepository repository = priceIncreaseNoticeModule.providesAnnouncementRepository();
        // A null from the module fails here with a NullPointerException instead of being handed on
        // to the use case that takes this repository.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public PriceIncreaseAnnouncementRepository get() {
        return providesAnnouncementRepository(this.module);
    }
}
