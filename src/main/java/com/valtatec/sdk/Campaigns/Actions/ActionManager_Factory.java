/*
 * Builds an ActionManager from a logger, a context and a Gson provider. It runs the constructor
 * first, which registers the receiver. It then sets each field again through the members injector,
 * with the Gson provider kept unresolved.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionManager_Factory implements Factory<ActionManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private ActionManager_Factory(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActionManager get() {
    // Each provider is called again for injection. If a provider returns a new object on each
    // call, the fields end up holding different objects than the constructor received, and the
    // receiver stays registered on the first context.
    ActionManager instance = new ActionManager(loggerProvider.get(), contextProvider.get());
    ActionManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActionManager_MembersInjector.injectGson(instance, gsonProvider);
    ActionManager_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ActionManager_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ActionManager_Factory(loggerProvider, contextProvider, gsonProvider);
  }
}
