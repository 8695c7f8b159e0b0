package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.f;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.a.d;

import javax.inject.Provider;

public final class ActionNotification_Factory implements d {
  private final Provider<Logger> loggerProvider;

  private final Provider<f> gsonProvider;

  private ActionNotification_Factory(
      Provider<Logger> loggerProvider, Provider<f> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final Object get() {
    // Logger goes to the constructor, then is set again from a second provider call; gson is
    // stored as the provider.
    ActionNotification instance = new ActionNotification(loggerProvider.get());
    ActionNotification_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActionNotification_MembersInjector.injectGson(instance, gsonProvider);
    return instance;
  }

  public static ActionNotification_Factory create(
      Provider<Logger> loggerProvider, Provider<f> gsonProvider) {
    return new ActionNotification_Factory(loggerProvider, gsonProvider);
  }
}
