/*
 * Dagger-style factory that returns a new PayloadAppInfo on each get call. Before constructing the
 * payload it asks its DeviceInfo provider for an instance and does not keep the result, because
 * the constructor reads DeviceInfo through static methods.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadAppInfo_Factory implements Factory {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private PayloadAppInfo_Factory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public final Object get() {
    deviceInfoProvider.get();
    PayloadAppInfo instance = new PayloadAppInfo();
    return instance;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static PayloadAppInfo_Factory create(Provider<DeviceInfo> deviceInfoProvider) {
    return new PayloadAppInfo_Factory(deviceInfoProvider);
  }
}
