/*
 * Sets an ActionManager's logger, Gson provider and context after construction. It can do this for
 * a whole instance or one field at a time through the static helpers that the factory calls.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionManager_MembersInjector implements MembersInjector<ActionManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ActionManager_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(ActionManager instance) {
    if (instance == null) {
      // A null instance fails fast here rather than on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = this.loggerProvider.get();
    // The provider itself is stored, so no Gson instance is built until a caller asks for one.
    instance.gsonProvider = this.gsonProvider;
    instance.context = this.contextProvider.get();
  }

  public static void injectLogger(ActionManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectGson(ActionManager instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  public static void injectContext(ActionManager instance, Context context) {
    instance.context = context;
  }
}
