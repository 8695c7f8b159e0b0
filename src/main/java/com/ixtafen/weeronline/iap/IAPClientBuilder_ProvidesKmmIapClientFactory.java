/*
 * Wraps the module's providesKmmIapClient call as a Dagger Factory; each get() calls the module
 * again and checks that the result is non-null.
 */
package com.ixtafen.weeronline.iap;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the dalvatia billing IAPClient, which needs nothing but the module.
 */
public final class IAPClientBuilder_ProvidesKmmIapClientFactory implements Factory<dalvatia.network.billing.IAPClient> {
  public final IAPClientBuilder module;

  public IAPClientBuilder_ProvidesKmmIapClientFactory(IAPClientBuilder module) {
    this.module = module;
  }

  @Override
  public dalvatia.network.billing.IAPClient get() {
    return providesKmmIapClient(module);
  }

  public static IAPClientBuilder_ProvidesKmmIapClientFactory create(IAPClientBuilder module) {
    return new IAPClientBuilder_ProvidesKmmIapClientFactory(module);
  }

  public static dalvatia.network.billing.IAPClient providesKmmIapClient(IAPClientBuilder instance) {
    dalvatia.network.billing.IAPClient client = instance.providesKmmIapClient();
    // Rejects a null billing client with NullPointerException, so get() and providesKmmIapClient
    // either return an instance or throw.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
