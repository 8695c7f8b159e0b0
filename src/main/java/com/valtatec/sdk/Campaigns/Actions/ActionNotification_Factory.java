/*
 * Builds an ActionNotification by passing a logger to the constructor, then injecting the logger
 * again along with the unresolved Gson provider.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionNotification_Factory implements Factory<ActionNotification> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private ActionNotification_Factory(
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionNotification get() {
    // The logger provider is called twice. With a non-singleton provider, the injected logger
    // replaces the one the constructor stored.
    ActionNotification instance = new ActionNotification(loggerProvider.get());
    ActionNotification_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Only the provider is stored, so Gson is resolved lazily by whoever uses it.
    ActionNotification_MembersInjector.injectGson(instance, gsonProvider);
    return instance;
  }

  public static ActionNotification_Factory create(
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new ActionNotification_Factory(loggerProvider, gsonProvider);
  }
}
