/*
 * Dagger-style factory that creates DeviceInfo objects from providers for the logger, Cos,
 * settings and persistence.
 */
package com.valtatec.sdk.Base;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfo_Factory implements Factory<DeviceInfo> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Persistence> persistenceProvider;

  /**
   * Private, so instances come only from create.
   */
  private DeviceInfo_Factory(Provider<Logger> loggerProvider, Provider<Cos> cosProvider,
      Provider<Settings> settingsProvider, Provider<Persistence> persistenceProvider) {

    this.loggerProvider = loggerProvider;
    this.cosProvider = cosProvider;
    this.settingsProvider = settingsProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public DeviceInfo get() {
    // Resolves every provider on each call and returns a fresh DeviceInfo, so the cached device ID
    // belongs to each object and is not shared between results.
    return new DeviceInfo(loggerProvider.get(), cosProvider.get(), settingsProvider.get(), persistenceProvider.get());
  }

  public static DeviceInfo_Factory create(Provider<Logger> loggerProvider,
      Provider<Cos> cosProvider, Provider<Settings> settingsProvider,
      Provider<Persistence> persistenceProvider) {

    // Only stores the providers; none of them is resolved until get is called.
    return new DeviceInfo_Factory(loggerProvider, cosProvider, settingsProvider, persistenceProvider);
  }
}
