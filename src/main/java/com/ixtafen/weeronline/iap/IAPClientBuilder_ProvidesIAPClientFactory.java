/*
 * Builds the package's IAPClient for Dagger. get() pulls the billing-library client from
 * clientProvider and hands it to the module. The static helper then rejects a null result.
 */
package com.ixtafen.weeronline.iap;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import dagger.internal.Factory;

/**
 * Supplies the app's IAPClient by passing the dalvatia billing IAPClient from clientProvider to
 * the module.
 */
public final class IAPClientBuilder_ProvidesIAPClientFactory implements Factory<IAPClient> {
  public final IAPClientBuilder module;

  public final Provider<dalvatia.network.billing.IAPClient> clientProvider;

  public IAPClientBuilder_ProvidesIAPClientFactory(IAPClientBuilder module,
      Provider<dalvatia.network.billing.IAPClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IAPClient get() {
    // clientProvider.get() runs before the module method, so a failure there stops the build
    // before the module is ever called.
    return providesIAPClient(module, clientProvider.get());
  }

  public static IAPClientBuilder_ProvidesIAPClientFactory create(IAPClientBuilder module,
      Provider<dalvatia.network.billing.IAPClient> clientProvider) {
    return new IAPClientBuilder_ProvidesIAPClientFactory(module, clientProvider);
  }

  public static IAPClient providesIAPClient(IAPClientBuilder instance,
      dalvatia.network.billing.IAPClient client) {
    IAPClient provided = instance.providesIAPClient(client);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // IAPClient.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
