/*
 * Supplies a VueApi by calling the CinemaBuilder module's no-argument providesVueApi on every
 * get(), with no caching.
 */
package com.ixtafen.weeronline.branded.cinema;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CinemaBuilder_ProvidesVueApiFactory implements Factory<VueApi> {
  public final CinemaBuilder module;

  public CinemaBuilder_ProvidesVueApiFactory(CinemaBuilder module) {
    this.module = module;
  }

  @Override
  public VueApi get() {
    return providesVueApi(module);
  }

  public static CinemaBuilder_ProvidesVueApiFactory create(CinemaBuilder module) {
    return new CinemaBuilder_ProvidesVueApiFactory(module);
  }

  /**
   * The method can be called without a factory instance. It throws NullPointerException through
   * checkNotNullFromProvides when the module returns null.
   */
  public static VueApi providesVueApi(CinemaBuilder instance) {
    VueApi vueApi = instance.providesVueApi();
    // The same reference is returned after Preconditions.checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(vueApi);
    return vueApi;
  }
}
