/*
 * Static setters for the three package fields of FenceManager, called by FenceManager_Factory.get
 * right after construction.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;


public final class FenceManager_MembersInjector {
  public static void injectFenceDefinitions(
      FenceManager instance, FenceDefinitions fenceDefinitions) {
    instance.fenceDefinitions = fenceDefinitions;
  }

  public static void injectContext(FenceManager instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(FenceManager instance, Logger logger) {
    instance.logger = logger;
  }
}
