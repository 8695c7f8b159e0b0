/*
 * Builds MajorDef location objects for Dagger. get() constructs one from a provided Beacon, then
 * fills its clock, logger, context and Gson provider through MajorDef_MembersInjector. Every call
 * yields a new object.
 */
package com.valtatec.sdk.Beacons.Element;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.altbeacon.beacon.Beacon;

public final class MajorDef_Factory implements Factory<MajorDef> {
  private Provider<Beacon> beaconProvider;

  private Provider<Cos> clockProvider;

  private Provider<Logger> loggerProvider;

  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  public MajorDef_Factory(Provider<Beacon> beaconProvider, Provider<Cos> clockProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.beaconProvider = beaconProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }
  
  @Override
  public final MajorDef get() {
    Provider<Beacon> beaconProvider = this.beaconProvider;
    Provider<Cos> clockProvider = this.clockProvider;
    Provider<Logger> loggerProvider = this.loggerProvider;
    Provider<Context> contextProvider = this.contextProvider;
    Provider<Gson> gsonProvider = this.gsonProvider;
    // Constructing first takes uuid and major from the beacon, and both stay at their defaults for
    // a null beacon. The setters that follow replace whatever the constructor's own injection set.
    MajorDef majorDef = new MajorDef(beaconProvider.get());
    MajorDef_MembersInjector.injectClock(majorDef, clockProvider.get());
    MajorDef_MembersInjector.injectLogger(majorDef, loggerProvider.get());
    MajorDef_MembersInjector.injectContext(majorDef, contextProvider.get());
    // Passes the provider on, so broadcastLocation asks it for a Gson at send time.
    MajorDef_MembersInjector.injectGson(majorDef, gsonProvider);
    return majorDef;
  }
}
