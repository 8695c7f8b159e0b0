/*
 * Creates MessageSendLog instances for dependency injection. get() runs the constructor, then sets
 * the queue and Gson through the Message injector. It then wraps the Logger provider in a Lazy
 * before handing it to the log message's injector. Instances of the factory come only from
 * create().
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendLog_Factory implements Factory<MessageSendLog> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Logger> loggerProvider;

  private MessageSendLog_Factory(Provider<MessageQueue> queueProvider, Provider<Gson> gsonProvider,
                                 Provider<Logger> loggerProvider) {
    this.queueProvider = queueProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessageSendLog get() {
    MessageSendLog instance = new MessageSendLog();
      Message_MembersInjector.injectQueue(instance, queueProvider.get());
      Message_MembersInjector.injectGson(instance, gsonProvider.get());
      // DoubleCheck.lazy obtains the Logger on the first get() and returns that same object
      // afterwards. A new wrapper is made for each message, so this caching holds per message, not
      // across messages.
      MessageSendLog_MembersInjector.injectLogger(instance, DoubleCheck.lazy(loggerProvider));
    return instance;
  }

  public static MessageSendLog_Factory create(Provider<MessageQueue> queueProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Logger> loggerProvider) {
    return new MessageSendLog_Factory(queueProvider, gsonProvider, loggerProvider);
  }
}
