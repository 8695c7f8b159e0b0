/*
 * Provides IAPStatus for Dagger by fetching an IAPClient and a UserRepository from their providers
 * and passing both to the module's providesIAPStatus.
 */
package com.ixtafen.weeronline.iap;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class IAPClientBuilder_ProvidesIAPStatusFactory implements Factory<IAPStatus> {
  public final IAPClientBuilder module;

  public final Provider<IAPClient> clientProvider;

  public final Provider<UserRepository> repositoryProvider;

  public IAPClientBuilder_ProvidesIAPStatusFactory(IAPClientBuilder module,
      Provider<IAPClient> clientProvider, Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IAPStatus get() {
    // Java evaluates the arguments left to right, so the client is obtained before the repository,
    // and each is fetched once per get() call.
    return providesIAPStatus(module, clientProvider.get(), repositoryProvider.get());
  }

  public static IAPClientBuilder_ProvidesIAPStatusFactory create(IAPClientBuilder module,
      Provider<IAPClient> clientProvider, Provider<UserRepository> repositoryProvider) {
    return new IAPClientBuilder_ProvidesIAPStatusFactory(module, clientProvider, repositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module method receives client and
   * repository in that order.
   */
  public static IAPStatus providesIAPStatus(IAPClientBuilder instance, IAPClient client,
      UserRepository repository) {
    IAPStatus status = instance.providesIAPStatus(client, repository);
    // A null status from the module fails here with NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(status);
    return status;
  }
}
