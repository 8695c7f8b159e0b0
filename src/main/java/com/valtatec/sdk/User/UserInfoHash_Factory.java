/*
 * Dagger factory that builds a new UserInfoHash on every get call and then fills its five
 * dependency fields by member injection.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoHash_Factory implements Factory {
  private Provider<Logger> loggerProvider;

  private Provider<Context> contextProvider;

  private Provider<Persistence> persistenceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MessageSendCustomerProperties> customerPropertiesProvider;

  /**
   * Only stores the five providers; none of them is called until get.
   */
  public UserInfoHash_Factory(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<Gson> gsonProvider,
      Provider<MessageSendCustomerProperties> customerPropertiesProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.gsonProvider = gsonProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public final Object get() {
    // The no-argument constructor already injects through Injector.getInstance().apiComponent, so
    // the assignments below overwrite whatever that step set.
    UserInfoHash instance = new UserInfoHash();
    // Logger, context and persistence are resolved once, here.
    UserInfoHash_MembersInjector.injectLogger(instance, loggerProvider.get());
    UserInfoHash_MembersInjector.injectContext(instance, contextProvider.get());
    UserInfoHash_MembersInjector.injectPersistence(instance, persistenceProvider.get());
    // Gson and the customer-properties message are kept as providers, and save, load and
    // notifyChanged resolve them for each use.
    UserInfoHash_MembersInjector.injectGsonProvider(instance, gsonProvider);
    UserInfoHash_MembersInjector.injectCustomerPropertiesProvider(
        instance, customerPropertiesProvider);
    return instance;
  }
}
