/*
 * Creates the PriceIncreaseNoticeHistoryRepository from a SharedPreferences instance, which is its
 * only dependency besides the module. get() fetches the preferences from its provider and passes
 * both to the static helper, which calls the module and checks the result.
 */
package com.ixtafen.weeronline.screen.main.priceincrease;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory implements Factory<PriceIncreaseNoticeHistoryRepository> {
    private final PriceIncreaseNoticeModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<SharedPreferences> provider) {
        this.module = priceIncreaseNoticeModule;
        this.preferencesProvider = provider;
    }

    public static PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory create(PriceIncreaseNoticeModule priceIncreaseNoticeModule, Provider<SharedPreferences> provider) {
        return new PriceIncreaseNoticeModule_ProvidesHistoryRepositoryFactory(priceIncreaseNoticeModule, provider);
    }

    public static PriceIncreaseNoticeHistoryRepository providesHistoryRepository(PriceIncreaseNoticeModule priceIncreaseNoticeModule, SharedPreferences sharedPreferences) {
        // Which preferences the repository uses is decided by whatever binds SharedPreferences,
        // because this factory passes through whatever its provider yields.
        PriceIncreaseNoticeHistoryRepository repository = priceIncreaseNoticeModule.providesHistoryRepository(sharedPreferences);
        // A null repository from the module fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public PriceIncreaseNoticeHistoryRepository get() {
        return providesHistoryRepository(this.module, this.preferencesProvider.get());
    }
}
