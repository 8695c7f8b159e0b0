/*
 * Dagger-style factory that builds a Settings from a logger, Cos, the application context,
 * persistence and a Gson provider.
 */
package com.valtatec.sdk.Base;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so the only way in is create; it stores the five providers without resolving any of
   * them.
   */
  private Settings_Factory(Provider<Logger> loggerProvider, Provider<Cos> cosProvider,
      Provider<Context> contextProvider, Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.cosProvider = cosProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Settings get() {
    // The logger, Cos, context and persistence are resolved once here, but the Gson provider
    // itself is passed on, so Settings gets a Gson from it each time it serializes. Each call
    // returns a new Settings.
    return new Settings(
        loggerProvider.get(),
        cosProvider.get(),
        contextProvider.get(),
        persistenceProvider.get(),
        gsonProvider);
  }

  public static Settings_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Cos> cosProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonProvider) {
    return new Settings_Factory(
        loggerProvider, cosProvider, contextProvider, persistenceProvider, gsonProvider);
  }
}
