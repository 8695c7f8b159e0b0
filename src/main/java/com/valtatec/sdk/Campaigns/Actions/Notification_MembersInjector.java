/*
 * Sets a Notification's logger and context after construction. It can set both for a given
 * instance, or one field at a time through static helpers that the factory calls.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Notification_MembersInjector implements MembersInjector<Notification> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public Notification_MembersInjector(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(Notification instance) {
    if (instance == null) {
      // A null instance fails fast here rather than on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = this.loggerProvider.get();
    instance.context = this.contextProvider.get();
  }

  public static void injectLogger(Notification instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(Notification instance, Context context) {
    instance.context = context;
  }
}
