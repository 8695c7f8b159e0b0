/*
 * Static setters that place injected dependencies into a MajorDef's public fields;
 * MajorDef_Factory calls each of them once per new instance.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;


import javax.inject.Provider;

public final class MajorDef_MembersInjector {
  public static void injectClock(MajorDef instance, Cos clock) {
    instance.clock = clock;
  }

  public static void injectLogger(MajorDef instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(MajorDef instance, Context context) {
    instance.context = context;
  }

  /**
   * The provider rather than a Gson is kept, and broadcastLocation calls get() on it.
   */
  public static void injectGson(MajorDef instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }
}
