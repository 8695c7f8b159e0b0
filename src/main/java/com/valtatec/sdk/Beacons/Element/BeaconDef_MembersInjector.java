/*
 * Static setters that write injected dependencies straight into a BeaconDef's public fields;
 * BeaconDef_Factory calls all four after construction.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;


import javax.inject.Provider;

public final class BeaconDef_MembersInjector {
  public static void injectClock(BeaconDef instance, Cos clock) {
    instance.clock = clock;
  }

  public static void injectLogger(BeaconDef instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(BeaconDef instance, Context context) {
    instance.context = context;
  }

  /**
   * Keeps the provider so the instance can ask it for a Gson when needed.
   */
  public static void injectGson(BeaconDef instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }
}
