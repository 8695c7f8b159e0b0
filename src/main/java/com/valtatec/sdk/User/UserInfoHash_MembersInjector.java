/*
 * Static setters for UserInfoHash's package-private dependency fields; UserInfoHash_Factory.get
 * calls all five right after construction.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;


import javax.inject.Provider;

public final class UserInfoHash_MembersInjector {
  public UserInfoHash_MembersInjector() {}

  public static void injectLogger(UserInfoHash instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(UserInfoHash instance, Context context) {
    instance.context = context;
  }

  public static void injectPersistence(UserInfoHash instance, Persistence persistence) {
    instance.persistence = persistence;
  }

  /**
   * Stores the provider itself; save and load each call get on it.
   */
  public static void injectGsonProvider(UserInfoHash instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  /**
   * Stores the provider itself; it is resolved only in notifyChanged, for DEVICE-sourced changes.
   */
  public static void injectCustomerPropertiesProvider(
      UserInfoHash instance, Provider<MessageSendCustomerProperties> customerPropertiesProvider) {
    instance.customerPropertiesProvider = customerPropertiesProvider;
  }
}
