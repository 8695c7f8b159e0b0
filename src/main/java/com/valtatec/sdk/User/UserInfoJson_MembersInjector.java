package com.valtatec.sdk.User;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.MembersInjector;

/**
 * Sets only the logger field after construction.
 */
public final class UserInfoJson_MembersInjector implements MembersInjector<UserInfoJson> {
  public UserInfoJson_MembersInjector() {}

  public static void injectLogger(UserInfoJson instance, Logger logger) {
    instance.logger = logger;
  }
}
