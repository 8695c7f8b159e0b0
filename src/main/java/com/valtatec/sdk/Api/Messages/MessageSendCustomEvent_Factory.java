/*
 * Builds MessageSendCustomEvent objects. Each get() constructs a message, sets the queue and Gson
 * through Message_MembersInjector, and then again into messageQueue5 and gson5. Finally it stores
 * the context provider unresolved, so a PayloadContext is obtained only when withCustomEvent runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCustomEvent_Factory implements Factory<MessageSendCustomEvent> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  private MessageSendCustomEvent_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendCustomEvent get() {
    MessageSendCustomEvent instance = new MessageSendCustomEvent();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Fills the subclass fields, which are distinct from those set through
    // Message_MembersInjector.
    MessageSendCustomEvent_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendCustomEvent_MembersInjector.injectGson(instance, gsonProvider.get());
    // Kept as a provider so that each withCustomEvent call can take a new context.
    MessageSendCustomEvent_MembersInjector.injectPayloadContext(instance, payloadContextProvider);
    return instance;
  }

  /**
   * The constructor is private, so the factory is obtained only here.
   */
  public static MessageSendCustomEvent_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendCustomEvent_Factory(
        messageQueueProvider, gsonProvider, payloadContextProvider);
  }
}
