/*
 * Factory that builds a new PayloadDevStatus on each get call. It asks the DeviceInfo and
 * BluetoothManager providers for instances first but does not pass them on. The payload reads
 * orientation and Bluetooth state through static methods, so only the BatteryMonitor instance
 * reaches the constructor.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadDevStatus_Factory implements Factory {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<BatteryMonitor> batteryMonitorProvider;

  private PayloadDevStatus_Factory(Provider<DeviceInfo> deviceInfoProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<BatteryMonitor> batteryMonitorProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
  }

  @Override
  public final Object get() {
    // The two results are not kept; the BatteryMonitor is fetched after them, as the constructor
    // argument.
    deviceInfoProvider.get();
    bluetoothManagerProvider.get();
    PayloadDevStatus instance = new PayloadDevStatus(batteryMonitorProvider.get());
    return instance;
  }

  /**
   * Static creator. The argument order matches the private constructor: DeviceInfo,
   * BluetoothManager, BatteryMonitor.
   */
  public static PayloadDevStatus_Factory create(Provider<DeviceInfo> deviceInfoProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<BatteryMonitor> batteryMonitorProvider) {
    return new PayloadDevStatus_Factory(deviceInfoProvider, bluetoothManagerProvider, batteryMonitorProvider);
  }
}
