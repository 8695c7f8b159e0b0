/*
 * Static setters that write each dependency into a package field of a FenceDefinitions instance,
 * one setter per field. FenceDefinitions_Factory.get calls all seven in turn right after
 * construction.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;


import javax.inject.Provider;

public final class FenceDefinitions_MembersInjector {
  /**
   * Stores the provider itself rather than a Gson, so readFromDisk obtains a Gson only when it
   * parses.
   */
  public static void injectGsonProvider(
      FenceDefinitions instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  public static void injectLogger(FenceDefinitions instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectCosService(FenceDefinitions instance, Cos cosService) {
    instance.cosService = cosService;
  }

  public static void injectPersistence(
      FenceDefinitions instance, Persistence persistence) {
    instance.persistence = persistence;
  }

  public static void injectContext(FenceDefinitions instance, Context context) {
    instance.context = context;
  }

  /**
   * This also keeps the provider. selectFencesToMonitor calls get() on it for every GpsManager
   * access.
   */
  public static void injectGpsManagerProvider(
      FenceDefinitions instance, Provider<GpsManager> gpsManagerProvider) {
    instance.gpsManagerProvider = gpsManagerProvider;
  }

  public static void injectSettings(FenceDefinitions instance, Settings settings) {
    instance.settings = settings;
  }
}
