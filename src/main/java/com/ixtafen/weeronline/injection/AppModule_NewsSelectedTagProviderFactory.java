/*
 * Provides NewsSelectedTagProvider for Dagger from the module with no other inputs; get() and the
 * static newsSelectedTagProvider return the module's object after a null check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider;

import dagger.internal.Factory;

public final class AppModule_NewsSelectedTagProviderFactory implements Factory<NewsSelectedTagProvider> {
  public final AppModule module;

  public AppModule_NewsSelectedTagProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NewsSelectedTagProvider get() {
    return newsSelectedTagProvider(module);
  }

  public static AppModule_NewsSelectedTagProviderFactory create(AppModule module) {
    return new AppModule_NewsSelectedTagProviderFactory(module);
  }

  public static NewsSelectedTagProvider newsSelectedTagProvider(AppModule instance) {
    NewsSelectedTagProvider provider = instance.newsSelectedTagProvider();
    // Throws NullPointerException when the module yields null, so injected code never sees a null
    // provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
