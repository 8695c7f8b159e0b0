/*
 * Builds FenceManager instances. create keeps three providers, and each get constructs a new
 * FenceManager and sets its fenceDefinitions, context and logger through
 * FenceManager_MembersInjector, resolving each provider at that moment.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceManager_Factory implements Factory {
  private final Provider<FenceDefinitions> fenceDefinitionsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private FenceManager_Factory(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.fenceDefinitionsProvider = fenceDefinitionsProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // The FenceManager constructor also runs the injector component. These assignments come after
    // it and decide the final field values.
    FenceManager instance = new FenceManager();
    FenceManager_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
    FenceManager_MembersInjector.injectContext(instance, contextProvider.get());
    FenceManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static FenceManager_Factory create(
      Provider<FenceDefinitions> fenceDefinitionsProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new FenceManager_Factory(fenceDefinitionsProvider, contextProvider, loggerProvider);
  }
}
