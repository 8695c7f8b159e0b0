/*
 * Supplies ContentRepository to Dagger by feeding an Android Context from the injected provider
 * into RepositoryModule.providesContentRepository. get() resolves the context and delegates to the
 * static providesContentRepository, which wraps the module call with a non-null check.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.data.repository.ContentRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidesContentRepositoryFactory implements Factory<ContentRepository> {
    public final RepositoryModule module;

    public final Provider<Context> contextProvider;

    public RepositoryModule_ProvidesContentRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentRepository get() {
        // The Context is resolved anew on each call and nothing is cached here, so repeated get()
        // calls re-run the module method.
        return providesContentRepository(module, contextProvider.get());
    }

    public static RepositoryModule_ProvidesContentRepositoryFactory create(RepositoryModule module, Provider<Context> contextProvider) {
        return new RepositoryModule_ProvidesContentRepositoryFactory(module, contextProvider);
    }

    public static ContentRepository providesContentRepository(RepositoryModule module, Context context) {
        ContentRepository repository = module.providesContentRepository(context);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
