/*
 * Dagger factory that builds a new BatteryMonitor on every get call from logger and context
 * providers.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryMonitor_Factory implements Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private BatteryMonitor_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Construction alone already reads the battery status, so every get call takes a fresh
    // reading.
    BatteryMonitor instance = new BatteryMonitor(loggerProvider.get(), contextProvider.get());
    // Assigns logger and context again from a second get call on each provider, replacing the
    // values passed to the constructor.
    BatteryMonitor_MembersInjector.injectLogger(instance, loggerProvider.get());
    BatteryMonitor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; the context is not needed until get.
   */
  public static BatteryMonitor_Factory create(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    return new BatteryMonitor_Factory(loggerProvider, contextProvider);
  }
}
