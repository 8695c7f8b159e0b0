package com.ixtafen.weeronline.branded.cinema;

import D.D_2;

import nf.b_2;

/**
 * Supplies VueApi from CinemaBuilder with no other inputs.
 */
public final class CinemaBuilder_ProvidesVueApiFactory implements b_2<VueApi> {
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

  public static VueApi providesVueApi(CinemaBuilder instance) {
    VueApi vueApi = instance.providesVueApi();
    // The same reference is returned after D_2.r.
    D_2.r(vueApi);
    return vueApi;
  }
}
