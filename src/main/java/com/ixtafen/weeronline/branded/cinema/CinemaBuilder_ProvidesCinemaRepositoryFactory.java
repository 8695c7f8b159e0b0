/*
 * Supplies a CinemaRepository by taking a VueApi from its provider and passing it to the
 * CinemaBuilder module's providesCinemaRepository. It does this through a static helper that
 * refuses a null result. Each get() repeats both steps, and nothing is cached here.
 */
package com.ixtafen.weeronline.branded.cinema;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class CinemaBuilder_ProvidesCinemaRepositoryFactory implements Factory<CinemaRepository> {
  public final CinemaBuilder module;

  public final Provider<VueApi> vueApiProvider;

  public CinemaBuilder_ProvidesCinemaRepositoryFactory(CinemaBuilder module,
      Provider<VueApi> vueApiProvider) {
    this.module = module;
    this.vueApiProvider = vueApiProvider;
  }

  @Override
  public CinemaRepository get() {
    return providesCinemaRepository(module, vueApiProvider.get());
  }

  public static CinemaBuilder_ProvidesCinemaRepositoryFactory create(CinemaBuilder module,
      Provider<VueApi> vueApiProvider) {
    return new CinemaBuilder_ProvidesCinemaRepositoryFactory(module, vueApiProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so no null
   * repository leaves this method.
   */
  public static CinemaRepository providesCinemaRepository(CinemaBuilder instance, VueApi vueApi) {
    CinemaRepository cinemaRepository = instance.providesCinemaRepository(vueApi);
    // The result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(cinemaRepository);
    return cinemaRepository;
  }
}
