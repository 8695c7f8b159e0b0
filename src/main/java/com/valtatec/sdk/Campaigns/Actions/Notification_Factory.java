/*
 * Builds a Notification and then sets its logger and context from the factory's own providers.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Notification_Factory implements Factory<Notification> {
  private Provider<Logger> loggerProvider;

  private Provider<Context> contextProvider;

  public Notification_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification get() {
    // The constructor has already injected fields through the global Injector, and the two calls
    // below overwrite them with this factory's provider values.
    Notification instance = new Notification();
    Notification_MembersInjector.injectLogger(instance, loggerProvider.get());
    Notification_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
