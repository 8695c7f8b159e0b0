/*
 * Factory that creates a new PayloadContext on each get call and pulls an ActivityMonitor and a
 * GpsManager from their providers every time. The payload reads state in its constructor, so each
 * call captures the foreground state and last fix as they are at that moment.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadContext_Factory implements Factory {
  private final Provider<ActivityMonitor> monitorProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private PayloadContext_Factory(Provider<ActivityMonitor> monitorProvider, Provider<GpsManager> gpsManagerProvider) {
    this.monitorProvider = monitorProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the monitor is fetched before the GPS manager.
    return new PayloadContext(monitorProvider.get(), gpsManagerProvider.get());
  }

  public static PayloadContext_Factory create(Provider<ActivityMonitor> monitorProvider, Provider<GpsManager> gpsManagerProvider) {
    return new PayloadContext_Factory(monitorProvider, gpsManagerProvider);
  }
}
