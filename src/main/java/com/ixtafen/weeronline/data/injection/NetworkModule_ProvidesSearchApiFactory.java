/*
 * Builds the SearchApi binding from NetworkModule alone; create() stores the module, and get()
 * asks it again through the static method on each call, with no cached value here.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import dalvatia.network.search.SearchApi;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesSearchApiFactory implements Factory<SearchApi> {
  public final NetworkModule module;

  public NetworkModule_ProvidesSearchApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SearchApi get() {
    // Takes no cache or user agent, unlike the other network API factories.
    return providesSearchApi(module);
  }

  public static NetworkModule_ProvidesSearchApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesSearchApiFactory(module);
  }

  /**
   * The result is checked with Preconditions.checkNotNullFromProvides.
   */
  public static SearchApi providesSearchApi(NetworkModule instance) {
    SearchApi api = instance.providesSearchApi();
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
