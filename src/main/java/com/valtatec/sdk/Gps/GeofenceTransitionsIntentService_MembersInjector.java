/*
 * Static setters that write a GeofenceTransitionsIntentService's context, logger and GpsManager
 * fields directly, so those fields must be visible within this package; each call replaces
 * whatever value the field held.
 */
package com.valtatec.sdk.Gps;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;


public final class GeofenceTransitionsIntentService_MembersInjector {
  public static void injectContext(GeofenceTransitionsIntentService instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(GeofenceTransitionsIntentService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectGpsManager(GeofenceTransitionsIntentService instance,
      GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
