/*
 * Creates MessageSendOpenNotification instances for dependency injection. get() runs the
 * constructor, then sets the queue and Gson through the Message-level injector. It then sets them
 * again on the subclass's own same-named fields through
 * MessageSendOpenNotification_MembersInjector, and finally sets the payload context provider. Each
 * provider get() is a separate call, so whether the two field sets share objects depends on
 * provider scoping. Instances of the factory come only from create().
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendOpenNotification_Factory implements Factory<MessageSendOpenNotification> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PayloadContext> payloadContextProvider;

  private MessageSendOpenNotification_Factory(Provider<MessageQueue> queueProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<PayloadContext> payloadContextProvider) {
    this.queueProvider = queueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendOpenNotification get() {
    MessageSendOpenNotification instance = new MessageSendOpenNotification();
      // Targets the Message-level fields, which stay separate from the queue and gson fields this
      // subclass declares.
      Message_MembersInjector.injectQueue(instance, queueProvider.get());
      Message_MembersInjector.injectGson(instance, gsonProvider.get());
      // Fills the subclass-declared fields; without these two calls they keep whatever the
      // constructor's injection left.
      MessageSendOpenNotification_MembersInjector.injectQueue(instance, queueProvider.get());
      MessageSendOpenNotification_MembersInjector.injectGson(instance, gsonProvider.get());
      // The provider is kept whole, so a PayloadContext is created only when buildOpenNotification
      // runs.
      MessageSendOpenNotification_MembersInjector.injectPayloadContext(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendOpenNotification_Factory create(Provider<MessageQueue> queueProvider,
                                                           Provider<Gson> gsonProvider,
                                                           Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendOpenNotification_Factory(queueProvider, gsonProvider, payloadContextProvider);
  }
}
