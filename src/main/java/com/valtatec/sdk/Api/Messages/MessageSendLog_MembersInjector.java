/*
 * Sets the loggerProvider field of a MessageSendLog to a Lazy Logger, so the logger is only
 * obtained when buildLog first needs it.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.Lazy;
import dagger.MembersInjector;

public final class MessageSendLog_MembersInjector implements MembersInjector<MessageSendLog> {
  private final Lazy<Logger> loggerProvider;

  public MessageSendLog_MembersInjector(Lazy<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(MessageSendLog instance) {
    // The same Lazy object is given to every instance injected by this injector, so all of them
    // share the Logger it caches.
    injectLogger(instance, loggerProvider);
  }

  public static void injectLogger(MessageSendLog instance, Lazy<Logger> loggerProvider) {
    instance.loggerProvider = loggerProvider;
  }
}
