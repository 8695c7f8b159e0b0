package com.ixtafen.weeronline.data.injection;

import checks.ProvisionChecks;

import dalvatia.network.search.SearchApi;

import providers.ProvisionFactory;

/**
 * Builds the SearchApi from NetworkModule alone. Unlike the other APIs, it takes no cache and no
 * user agent.
 */
public final class NetworkModule_ProvidesSearchApiFactory implements ProvisionFactory<SearchApi> {
  public final NetworkModule module;

  public NetworkModule_ProvidesSearchApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SearchApi get() {
    return providesSearchApi(module);
  }

  public static NetworkModule_ProvidesSearchApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesSearchApiFactory(module);
  }

  /**
   * The result is checked with requireProvided.
   */
  public static SearchApi providesSearchApi(NetworkModule instance) {
    SearchApi api = instance.providesSearchApi();
    ProvisionChecks.requireProvided(api);
    return api;
  }
}
