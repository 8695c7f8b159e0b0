/*
 * Factory that builds a fresh PayloadAppStatus on each get call. It pulls an ActivityMonitor from
 * its provider at that moment, so every call samples the current foreground state.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadAppStatus_Factory implements Factory {
  private final Provider<ActivityMonitor> monitorProvider;

  private PayloadAppStatus_Factory(Provider<ActivityMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    return new PayloadAppStatus(monitorProvider.get());
  }

  /**
   * Static creator, since the constructor is private.
   */
  public static PayloadAppStatus_Factory create(Provider<ActivityMonitor> monitorProvider) {
    return new PayloadAppStatus_Factory(monitorProvider);
  }
}
