/*
 * Static setter for UserInfoJson's package-private logger, called by UserInfoJson_Factory.get
 * after construction.
 */
package com.valtatec.sdk.User;

import com.valtatec.sdk.Base.Logger.Logger;


public final class UserInfoJson_MembersInjector {
  public UserInfoJson_MembersInjector() {}

  public static void injectLogger(UserInfoJson instance, Logger logger) {
    instance.logger = logger;
  }
}
