/*
 * Wraps NewsModule's locale-provider method as a Dagger Factory. Each get() calls the module
 * directly with no dependencies, and a null result is rejected with an exception instead of being
 * returned.
 */
package com.ixtafen.weeronline.screen.main.news;

import com.ixtafen.weeronline.data.LocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for NewsModule.providesLocaleProvider (unscoped: a new provider each get()). */
public final class NewsModule_ProvidesLocaleProviderFactory implements Factory<LocaleProvider> {
  private final NewsModule module;

  public NewsModule_ProvidesLocaleProviderFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return Preconditions.checkNotNullFromProvides(module.providesLocaleProvider());
  }

  public static NewsModule_ProvidesLocaleProviderFactory create(NewsModule module) {
    return new NewsModule_ProvidesLocaleProviderFactory(module);
  }
}
