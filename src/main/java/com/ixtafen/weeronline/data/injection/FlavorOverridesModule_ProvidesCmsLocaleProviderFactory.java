/*
 * Turns FlavorOverridesModule's CMS locale method into a Dagger Factory; each get() calls the
 * module through the static method without caching, and the component passes the returned locale
 * to the news and forecast repository bindings.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.CmsLocaleProvider;

import dagger.internal.Factory;

public final class FlavorOverridesModule_ProvidesCmsLocaleProviderFactory implements Factory<CmsLocaleProvider> {
  public final FlavorOverridesModule module;

  public FlavorOverridesModule_ProvidesCmsLocaleProviderFactory(FlavorOverridesModule module) {
    this.module = module;
  }

  @Override
  public CmsLocaleProvider get() {
    return providesCmsLocaleProvider(module);
  }

  public static FlavorOverridesModule_ProvidesCmsLocaleProviderFactory create(
      FlavorOverridesModule module) {
    // Only stores the module; the module is first asked for a value when get() runs.
    return new FlavorOverridesModule_ProvidesCmsLocaleProviderFactory(module);
  }

  /**
   * Returns the module's value after Preconditions.checkNotNullFromProvides. It needs no other binding.
   */
  public static CmsLocaleProvider providesCmsLocaleProvider(FlavorOverridesModule instance) {
    CmsLocaleProvider provider = instance.providesCmsLocaleProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
