/*
 * Builds a GpsManager from five providers. Four feed the constructor and then a second round of
 * field injection; the FenceManager provider is stored as is, so FenceManager is resolved only
 * when a fix is requested. Each get creates a new GpsManager, and with it a new fix timer.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsManager_Factory implements Factory<GpsManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Cos> cosProvider;

  private final Provider<FenceManager> fenceManagerProvider;

  private GpsManager_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<Cos> cosProvider, Provider<FenceManager> fenceManagerProvider) {  
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cosProvider = cosProvider;
    this.fenceManagerProvider = fenceManagerProvider;
  }

  @Override
  public GpsManager get() {
    // The constructor already schedules the timer, so the injection below has to finish within its
    // 30 s delay. Each provider's get runs again below, and the fields keep those second results.
    GpsManager instance = new GpsManager(loggerProvider.get(), contextProvider.get(), settingsProvider.get(), cosProvider.get());
    GpsManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    GpsManager_MembersInjector.injectContext(instance, contextProvider.get());
    GpsManager_MembersInjector.injectSettings(instance, settingsProvider.get());
    GpsManager_MembersInjector.injectCos(instance, cosProvider.get());
    GpsManager_MembersInjector.injectFenceManagerProvider(instance, fenceManagerProvider);
    return instance;
  }

  public static GpsManager_Factory create(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<Cos> cosProvider, Provider<FenceManager> fenceManagerProvider) {  
    return new GpsManager_Factory(loggerProvider, contextProvider, settingsProvider, cosProvider, fenceManagerProvider);
  }
}
