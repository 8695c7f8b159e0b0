/*
 * Static setters that fill ActivityMonitor's package-private logger and context fields after
 * construction; ActivityMonitor_Factory.get calls them.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;


public final class ActivityMonitor_MembersInjector {
  public ActivityMonitor_MembersInjector() {}

  public static void injectLogger(ActivityMonitor instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(ActivityMonitor instance, Context context) {
    instance.context = context;
  }
}
