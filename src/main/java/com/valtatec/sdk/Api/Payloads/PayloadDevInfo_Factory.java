/*
 * Factory that creates a new PayloadDevInfo on each get call. It passes the DeviceInfo from its
 * provider so the payload can read and update that instance's advertising-id fields.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadDevInfo_Factory implements Factory {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private PayloadDevInfo_Factory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public final Object get() {
    return new PayloadDevInfo(deviceInfoProvider.get());
  }

  public static PayloadDevInfo_Factory create(Provider<DeviceInfo> deviceInfoProvider) {
    return new PayloadDevInfo_Factory(deviceInfoProvider);
  }
}
