/*
 * Dagger factory that builds a new ActivityMonitor on every get call, taking its logger and
 * context from the two stored providers.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMonitor_Factory implements Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private ActivityMonitor_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The constructor already sets logger and context; the member injectors below assign them
    // again from a second get call on each provider, so the instance keeps the values from the
    // second call.
    ActivityMonitor instance =
        new ActivityMonitor(loggerProvider.get(), contextProvider.get());
    ActivityMonitor_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityMonitor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; none of them is called until get.
   */
  public static ActivityMonitor_Factory create(
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    return new ActivityMonitor_Factory(loggerProvider, contextProvider);
  }
}
