package com.ixtafen.weeronline.data.injection;

import checks.ProvisionChecks;

import providers.ProvisionFactory;

/**
 * Supplies the user-agent string from NetworkModule. Every API factory that takes a cache shares
 * it.
 */
public final class NetworkModule_ProvidesUserAgentFactory implements ProvisionFactory<String> {
  public final NetworkModule module;

  public NetworkModule_ProvidesUserAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesUserAgent(module);
  }

  public static NetworkModule_ProvidesUserAgentFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesUserAgentFactory(module);
  }

  /**
   * The module's value is checked with requireProvided.
   */
  public static String providesUserAgent(NetworkModule instance) {
    String userAgent = instance.providesUserAgent();
    ProvisionChecks.requireProvided(userAgent);
    return userAgent;
  }
}
