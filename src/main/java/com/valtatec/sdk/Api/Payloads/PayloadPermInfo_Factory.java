/*
 * Factory that builds a new PayloadPermInfo on each get call. It requests DeviceInfo and
 * BluetoothManager instances from their providers before constructing the payload. The no-argument
 * constructor reads both through static methods, so neither instance is passed on.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadPermInfo_Factory implements Factory {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private PayloadPermInfo_Factory(Provider<DeviceInfo> deviceInfoProvider, Provider<BluetoothManager> bluetoothManagerProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public final Object get() {
    deviceInfoProvider.get();
    bluetoothManagerProvider.get();
    PayloadPermInfo instance = new PayloadPermInfo();
    return instance;
  }

  /**
   * Static creator. Its parameters go DeviceInfo then BluetoothManager, matching the private
   * constructor.
   */
  public static PayloadPermInfo_Factory create(Provider<DeviceInfo> deviceInfoProvider, Provider<BluetoothManager> bluetoothManagerProvider) {
    return new PayloadPermInfo_Factory(deviceInfoProvider, bluetoothManagerProvider);
  }
}
