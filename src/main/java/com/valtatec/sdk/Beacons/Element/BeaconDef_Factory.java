/*
 * Builds BeaconDef objects for Dagger. get() constructs one from a Beacon supplied by a provider,
 * then sets its clock, logger, context and Gson provider through BeaconDef_MembersInjector. Each
 * call to get() makes a new object and asks every provider again.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public final class BeaconDef_Factory implements Factory<BeaconDef> {
  private Provider<Beacon> beaconProvider;

  private Provider<Cos> clockProvider;

  private Provider<Logger> loggerProvider;

  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  public BeaconDef_Factory(
      Provider<Beacon> beaconProvider,
      Provider<Cos> clockProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.beaconProvider = beaconProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }
  
  @Override
  public final BeaconDef get() {
    Provider<Beacon> beaconProvider = this.beaconProvider;
    Provider<Cos> clockProvider = this.clockProvider;
    Provider<Logger> loggerProvider = this.loggerProvider;
    Provider<Context> contextProvider = this.contextProvider;
    Provider<Gson> gsonProvider = this.gsonProvider;
    // The constructor runs first, so the beacon's id, proximity and signal fields are filled
    // before the setters below replace the injected fields. A null beacon leaves the data fields
    // at their defaults.
    BeaconDef beaconDef = new BeaconDef(beaconProvider.get());
    BeaconDef_MembersInjector.injectClock(beaconDef, clockProvider.get());
    BeaconDef_MembersInjector.injectLogger(beaconDef, loggerProvider.get());
    BeaconDef_MembersInjector.injectContext(beaconDef, contextProvider.get());
    // The provider itself is stored, not a Gson, so each proximity broadcast asks it for a Gson
    // when it serializes the beacon.
    BeaconDef_MembersInjector.injectGson(beaconDef, gsonProvider);
    return beaconDef;
  }
}
