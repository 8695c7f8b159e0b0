/*
 * Dagger factory that creates a new UserInfoJson on every get call. The logger is passed to the
 * constructor and then assigned again by member injection, each time from its own call to the
 * logger provider.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoJson_Factory implements Factory {
  private Provider<Logger> loggerProvider;

  private Provider<Context> contextProvider;

  private Provider<Persistence> persistenceProvider;

  /**
   * Only stores the three providers; none of them is called until get.
   */
  public UserInfoJson_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<Persistence> persistenceProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public final Object get() {
    Logger logger = loggerProvider.get();
    contextProvider.get();
    persistenceProvider.get();
    UserInfoJson instance = new UserInfoJson(logger);
    // Replaces the constructor's logger with the result of a second loggerProvider.get call.
    UserInfoJson_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }
}
