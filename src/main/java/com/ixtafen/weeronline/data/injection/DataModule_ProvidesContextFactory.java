/*
 * Turns DataModule's context method into a Dagger Factory; create() wraps a module, and each get()
 * asks the module again through the static method, with no caching in this class.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

public final class DataModule_ProvidesContextFactory implements Factory<Context> {
  public final DataModule module;

  public DataModule_ProvidesContextFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static DataModule_ProvidesContextFactory create(DataModule module) {
    return new DataModule_ProvidesContextFactory(module);
  }

  /**
   * The module's value goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Context providesContext(DataModule instance) {
    Context context = instance.providesContext();
    // Throws instead of returning null, so a null context fails at resolution rather than inside
    // the cache or database factories that take it.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
