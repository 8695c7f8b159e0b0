/*
 * Dagger factory for Triggers. create() captures four providers, and each get() builds a new
 * Triggers with the provided context, then sets its logger, clock and device info through
 * Triggers_MembersInjector.
 */
package com.valtatec.sdk.Campaigns;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Triggers_Factory implements Factory<Triggers> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Cos> clockProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Private, so instances come only from create().
   */
  private Triggers_Factory(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<Cos> clockProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public final Triggers get() {
    // The context goes through the constructor because Triggers keeps it in a private field that
    // the members injector cannot reach. The other three fields are package-visible or public.
    Triggers triggers = new Triggers(contextProvider.get());
    Triggers_MembersInjector.injectLogger(triggers, loggerProvider.get());
    Triggers_MembersInjector.injectClock(triggers, clockProvider.get());
    Triggers_MembersInjector.injectDeviceInfo(triggers, deviceInfoProvider.get());
    return triggers;
  }

  public static Triggers_Factory create(
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<Cos> clockProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new Triggers_Factory(contextProvider, loggerProvider, clockProvider, deviceInfoProvider);
  }
}
