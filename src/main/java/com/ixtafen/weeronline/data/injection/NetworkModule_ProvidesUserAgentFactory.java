/*
 * Supplies the user agent String from NetworkModule; each get() calls the module through the
 * static method, which throws on null rather than returning it.
 */
package com.ixtafen.weeronline.data.injection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesUserAgentFactory implements Factory<String> {
  public final NetworkModule module;

  public NetworkModule_ProvidesUserAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // In the component this string is passed to every network API factory except the search one.
    return providesUserAgent(module);
  }

  public static NetworkModule_ProvidesUserAgentFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesUserAgentFactory(module);
  }

  /**
   * The module's value is checked with Preconditions.checkNotNullFromProvides.
   */
  public static String providesUserAgent(NetworkModule instance) {
    String userAgent = instance.providesUserAgent();
    Preconditions.checkNotNullFromProvides(userAgent);
    return userAgent;
  }
}
