/*
 * Static setters that fill BatteryMonitor's package-private logger and context fields;
 * BatteryMonitor_Factory.get calls them.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;


public final class BatteryMonitor_MembersInjector {
  public BatteryMonitor_MembersInjector() {}

  public static void injectLogger(BatteryMonitor instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(BatteryMonitor instance, Context context) {
    instance.context = context;
  }
}
