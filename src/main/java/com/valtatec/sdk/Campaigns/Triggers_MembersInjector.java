/*
 * Static setters that assign logger, clock and device info on a Triggers; being in the same
 * package lets them write its package-private fields.
 */
package com.valtatec.sdk.Campaigns;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;


public final class Triggers_MembersInjector {
  public static void injectLogger(Triggers instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectClock(Triggers instance, Cos clock) {
    instance.clock = clock;
  }

  public static void injectDeviceInfo(Triggers instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

}
