/*
 * Supplies WidgetRepository to Dagger by combining the WolDatabase and the WidgetPreference, each
 * from its own provider, in RepositoryModule.providesWidgetRepository. get() resolves both and
 * delegates to the static providesWidgetRepository, which runs the module method and rejects a
 * null result. Code that already holds both instances can call that static method directly.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.persistence.WolDatabase;
import com.ixtafen.weeronline.data.widget.WidgetPreference;
import com.ixtafen.weeronline.data.widget.WidgetRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesWidgetRepositoryFactory implements Factory<WidgetRepository> {
    public final RepositoryModule module;

    public final Provider<WolDatabase> wolDatabaseProvider;

    public final Provider<WidgetPreference> widgetPreferenceProvider;

    public RepositoryModule_ProvidesWidgetRepositoryFactory(RepositoryModule module, Provider<WolDatabase> wolDatabaseProvider, Provider<WidgetPreference> widgetPreferenceProvider) {
        this.module = module;
        this.wolDatabaseProvider = wolDatabaseProvider;
        this.widgetPreferenceProvider = widgetPreferenceProvider;
    }

    @Override
    public WidgetRepository get() {
        // The database is resolved before the widget preference on each call; nothing is cached,
        // so every get() builds through the module again.
        return providesWidgetRepository(module, wolDatabaseProvider.get(), widgetPreferenceProvider.get());
    }

    public static RepositoryModule_ProvidesWidgetRepositoryFactory create(RepositoryModule module, Provider<WolDatabase> wolDatabaseProvider, Provider<WidgetPreference> widgetPreferenceProvider) {
        return new RepositoryModule_ProvidesWidgetRepositoryFactory(module, wolDatabaseProvider, widgetPreferenceProvider);
    }

    public static WidgetRepository providesWidgetRepository(RepositoryModule module, WolDatabase database, WidgetPreference widgetPreference) {
        WidgetRepository repository = module.providesWidgetRepository(database, widgetPreference);
        // A null repository ends in a NullPointerException here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
