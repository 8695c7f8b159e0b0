/*
 * Static setters for ValtatecManager's collaborators, one per field, each storing the given object
 * directly on the instance. ValtatecManager reads settings inside setContext, locationManager,
 * eventMessenger, userPropertyAdapter and fenceManager inside start2, and deviceInfo inside
 * getDeviceId, so those fields have to be assigned before the matching calls. The remaining fields
 * are only held on the manager.
 */
package com.valtatec.sdk;

import com.valtatec.sdk.Api.EventMessenger;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Custom.CustomEventManager;
import com.valtatec.sdk.Gps.FenceManager;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;

/**
 * Each method assigns one package-private field of ValtatecManager, overwriting any earlier value.
 */
public final class ValtatecManager_MembersInjector implements MembersInjector<ValtatecManager> {
  
  public static void injectLogger(ValtatecManager instance, Logger logger) {
    instance.logger = logger;
  }
  
  /**
   * setContext calls readFromDisk on this right after injection, and writeToDisk when that returns
   * false.
   */
  public static void injectSettings(ValtatecManager instance, Settings settings) {
    instance.settings = settings;
  }
  
  public static void injectCos(ValtatecManager instance, Cos cos) {
    instance.cos = cos;
  }
  
  public static void injectLocationManager(
      ValtatecManager instance, LocationManager locationManager) {
    // start2 takes beaconAdapter from this object and passes the object itself into the adapter's
    // start.
    instance.locationManager = locationManager;
  }
  
  public static void injectDeviceInfo(ValtatecManager instance, DeviceInfo deviceInfo) {
    // Supplies the value that getDeviceId returns.
    instance.deviceInfo = deviceInfo;
  }
  
  public static void injectUserPropertyAdapter(
      ValtatecManager instance, UserPropertyAdapter userPropertyAdapter) {
    // start2 calls load on it after refreshing the event messenger.
    instance.userPropertyAdapter = userPropertyAdapter;
  }
  
  public static void injectFenceManager(ValtatecManager instance, FenceManager fenceManager) {
    // Started last in start2.
    instance.fenceManager = fenceManager;
  }
  
  public static void injectCustomEventManager(
      ValtatecManager instance, CustomEventManager customEventManager) {
    instance.customEventManager = customEventManager;
  }
  
  public static void injectBluetoothManager(
      ValtatecManager instance, BluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }
  
  public static void injectActivityMonitor(
      ValtatecManager instance, ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }
  
  public static void injectEventMessenger(
      ValtatecManager instance, EventMessenger eventMessenger) {
    // Refreshed in start2 right after the beacon adapter starts.
    instance.eventMessenger = eventMessenger;
  }
  
  public static void injectGpsManager(ValtatecManager instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
  
  // members are injected through the static methods above
  @Override
  public void injectMembers(ValtatecManager instance) {
  }
}
