/*
 * Supplies the WolDatabase to Dagger by passing an Android Context and a PlacePreference, each
 * drawn from its own provider, to PersistenceModule.providesWolDatabase. get() fetches both
 * dependencies and hands them to the static providesWolDatabase, which callers already holding the
 * instances can use directly.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.data.persistence.PlacePreference;
import com.ixtafen.weeronline.data.persistence.WolDatabase;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class PersistenceModule_ProvidesWolDatabaseFactory implements Factory<WolDatabase> {
    public final PersistenceModule module;

    public final Provider<Context> contextProvider;

    public final Provider<PlacePreference> placePreferenceProvider;

    public PersistenceModule_ProvidesWolDatabaseFactory(PersistenceModule module, Provider<Context> contextProvider, Provider<PlacePreference> placePreferenceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.placePreferenceProvider = placePreferenceProvider;
    }

    @Override
    public WolDatabase get() {
        // Java evaluates the arguments left to right, so the Context provider is asked before the
        // PlacePreference provider on every call.
        return providesWolDatabase(module, contextProvider.get(), placePreferenceProvider.get());
    }

    public static PersistenceModule_ProvidesWolDatabaseFactory create(PersistenceModule module, Provider<Context> contextProvider, Provider<PlacePreference> placePreferenceProvider) {
        return new PersistenceModule_ProvidesWolDatabaseFactory(module, contextProvider, placePreferenceProvider);
    }

    public static WolDatabase providesWolDatabase(PersistenceModule module, Context context, PlacePreference placePreference) {
        WolDatabase database = module.providesWolDatabase(context, placePreference);
        // Throws a NullPointerException if the module returned null, so injection sites never
        // receive a null database.
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
