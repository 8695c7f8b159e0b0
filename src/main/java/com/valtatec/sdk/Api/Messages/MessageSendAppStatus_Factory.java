/*
 * Builds MessageSendAppStatus objects. create keeps a queue provider, a Gson provider and a
 * payload provider. Each get() constructs a message, resolves the queue and Gson at that moment
 * and stores them on it, and then attaches the payload provider unresolved. As a result, no
 * PayloadAppStatus exists until the message itself asks the provider during onSend.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendAppStatus_Factory implements Factory<MessageSendAppStatus> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppStatus> payloadAppStatusProvider;

  private MessageSendAppStatus_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppStatusProvider = payloadAppStatusProvider;
  }

  @Override
  public MessageSendAppStatus get() {
    MessageSendAppStatus instance = new MessageSendAppStatus();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Passing the provider keeps payload creation deferred to onSend.
    MessageSendAppStatus_MembersInjector.injectPayload(instance, payloadAppStatusProvider);
    return instance;
  }

  /**
   * The constructor is private, so this static method is the way to build the factory.
   */
  public static MessageSendAppStatus_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppStatus> payloadAppStatusProvider) {
    return new MessageSendAppStatus_Factory(
        messageQueueProvider, gsonProvider, payloadAppStatusProvider);
  }
}
