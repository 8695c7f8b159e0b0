/*
 * Sets an ActionNotification's logger and Gson provider after construction. It can set both for a
 * given instance, or one field at a time through static helpers that the factory uses.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionNotification_MembersInjector implements MembersInjector<ActionNotification> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public ActionNotification_MembersInjector(
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(ActionNotification instance) {
    if (instance == null) {
      // A null instance fails fast here rather than on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = this.loggerProvider.get();
    // The provider is kept, not a resolved Gson.
    instance.gsonProvider = this.gsonProvider;
  }

  public static void injectLogger(ActionNotification instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectGson(ActionNotification instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }
}
