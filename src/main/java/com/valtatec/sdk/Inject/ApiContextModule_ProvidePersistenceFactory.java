/*
 * Factory that builds a new DiskIO for each get, so each consumer receives its own Persistence
 * instance. The logger and context are taken from their providers at call time, so the factory can
 * exist before either one is available.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiContextModule_ProvidePersistenceFactory implements Factory<Persistence> {
  private final ApiContextModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private ApiContextModule_ProvidePersistenceFactory(ApiContextModule module, Provider<Logger> loggerProvider, Provider<Context> contextProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Persistence get() {  
    return Preconditions.checkNotNull(
        ApiContextModule.createPersistence(loggerProvider.get(), contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvidePersistenceFactory create(ApiContextModule module, Provider<Logger> loggerProvider, Provider<Context> contextProvider) {  
    return new ApiContextModule_ProvidePersistenceFactory(module, loggerProvider, contextProvider);
  }
}
