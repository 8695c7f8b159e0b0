/*
 * Creates MessageSendFenceEvent instances for dependency injection. get() runs the constructor,
 * then sets the queue and Gson twice: first through the Message-level injector, then through this
 * class's own injector for the fields MessageSendFenceEvent declares itself. The payload context
 * provider comes last. Each queueProvider.get() and gsonProvider.get() is a separate call, so
 * whether both sets of fields share one object depends on how those providers are scoped.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendFenceEvent_Factory implements Factory<MessageSendFenceEvent> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PayloadContext> payloadContextProvider;

  private MessageSendFenceEvent_Factory(Provider<MessageQueue> queueProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<PayloadContext> payloadContextProvider) {
    this.queueProvider = queueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendFenceEvent get() {
    MessageSendFenceEvent instance = new MessageSendFenceEvent();
      // Fills the Message-level queue and Gson, which are separate from the same-named fields the
      // subclass declares.
      Message_MembersInjector.injectQueue(instance, queueProvider.get());
      Message_MembersInjector.injectGson(instance, gsonProvider.get());
      // Fills the subclass's own queue and gson fields; skipping these calls leaves them as the
      // constructor's injection set them.
      MessageSendFenceEvent_MembersInjector.injectQueue(instance, queueProvider.get());
      MessageSendFenceEvent_MembersInjector.injectGson(instance, gsonProvider.get());
      // Passes the provider whole, so a PayloadContext is fetched only when buildFenceEvent runs.
      MessageSendFenceEvent_MembersInjector.injectPayloadContext(instance, payloadContextProvider);
    return instance;
  }

  public static MessageSendFenceEvent_Factory create(Provider<MessageQueue> queueProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendFenceEvent_Factory(queueProvider, gsonProvider, payloadContextProvider);
  }
}
