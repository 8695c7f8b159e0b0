/*
 * Dagger-style factory that builds a Cos from a logger provider and a persistence provider.
 */
package com.valtatec.sdk.Base;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cos_Factory implements Factory<Cos> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Persistence> persistenceProvider;

  private Cos_Factory(Provider<Logger> loggerProvider, Provider<Persistence> persistenceProvider) {

    this.loggerProvider = loggerProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public Cos get() {
    // Each call resolves both providers and constructs a new Cos; nothing is cached here.
    return new Cos(loggerProvider.get(), persistenceProvider.get());
  }

  public static Cos_Factory create(Provider<Logger> loggerProvider, Provider<Persistence> persistenceProvider) {

    return new Cos_Factory(loggerProvider, persistenceProvider);
  }
}
