/*
 * Builds FenceDefinitions instances for the dependency graph. create stores one Provider per
 * dependency, and each get call constructs a new instance and fills its fields through
 * FenceDefinitions_MembersInjector. Gson and GpsManager are passed on as providers, so
 * FenceDefinitions calls get() on them at each use. The other five are resolved here, once per
 * instance.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceDefinitions_Factory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Cos> cosServiceProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<Settings> settingsProvider;

  private FenceDefinitions_Factory(
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider,
      Provider<Cos> cosServiceProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> contextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
    this.cosServiceProvider = cosServiceProvider;
    this.persistenceProvider = persistenceProvider;
    this.contextProvider = contextProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // The FenceDefinitions constructor already runs the injector component. The assignments below
    // run after it, so their values are the ones the fields end up holding.
    FenceDefinitions instance = new FenceDefinitions();
    FenceDefinitions_MembersInjector.injectGsonProvider(instance, gsonProvider);
    // Each get call resolves these providers again, so every instance receives whatever they
    // return at that moment.
    FenceDefinitions_MembersInjector.injectLogger(instance, loggerProvider.get());
    FenceDefinitions_MembersInjector.injectCosService(instance, cosServiceProvider.get());
    FenceDefinitions_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    FenceDefinitions_MembersInjector.injectContext(instance, contextProvider.get());
    FenceDefinitions_MembersInjector.injectGpsManagerProvider(instance, gpsManagerProvider);
    FenceDefinitions_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Static entry point. The constructor is private, so this is the only way to obtain a factory.
   */
  public static FenceDefinitions_Factory create(
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider,
      Provider<Cos> cosServiceProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Context> contextProvider,
      Provider<GpsManager> gpsManagerProvider,
      Provider<Settings> settingsProvider) {
    return new FenceDefinitions_Factory(
        gsonProvider,
        loggerProvider,
        cosServiceProvider,
        persistenceProvider,
        contextProvider,
        gpsManagerProvider,
        settingsProvider);
  }
}
