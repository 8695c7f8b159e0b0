/*
 * Static setters that assign GpsManager's logger, context, settings, dataStore and
 * fenceManagerProvider fields directly. GpsManager_Factory calls all five right after
 * construction. The constructor leaves fenceManagerProvider null, so injectFenceManagerProvider
 * must run before requestLocationFix can reach FenceManager.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;


import javax.inject.Provider;

public final class GpsManager_MembersInjector {
  public static void injectLogger(GpsManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(GpsManager instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(GpsManager instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectCos(GpsManager instance, Cos dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectFenceManagerProvider(GpsManager instance,
      Provider<FenceManager> fenceManagerProvider) {
    instance.fenceManagerProvider = fenceManagerProvider;
  }
}
