package com.ixtafen.weeronline.screen.main.priceincrease;

import D.D_2;

import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository;

import nf.b_2;

/**
 * Needs nothing but the module, so there is no provider to resolve before the repository is built.
 */
public final class PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory implements b_2<PriceIncreaseAnnouncementRepository> {
    private final PriceIncreaseNoticeModule module;

    public PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        this.module = priceIncreaseNoticeModule;
    }

    public static PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        return new PriceIncreaseNoticeModule_ProvidesAnnouncementRepositoryFactory(priceIncreaseNoticeModule);
    }

    public static PriceIncreaseAnnouncementRepository providesAnnouncementRepository(PriceIncreaseNoticeModule priceIncreaseNoticeModule) {
        // The module is called on each request and nothing is stored here. Two calls may yield two
        // repositories if the module makes a new one each time.
        PriceIncreaseAnnouncementRepository repository = priceIncreaseNoticeModule.providesAnnouncementRepository();
        D_2.r(repository);
        return repository;
    }

    @Override
    public PriceIncreaseAnnouncementRepository get() {
        return providesAnnouncementRepository(this.module);
    }
}
