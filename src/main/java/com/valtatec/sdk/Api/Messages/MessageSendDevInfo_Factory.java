/*
 * Builds MessageSendDevInfo objects. Each get() constructs a message, and the constructor itself
 * already takes a payload. get() then sets the queue and Gson resolved at that moment and replaces
 * the stored payload provider with this factory's own.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendDevInfo_Factory implements Factory<MessageSendDevInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadDevInfo> payloadDevInfoProvider;

  private MessageSendDevInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadDevInfo> payloadDevInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevInfoProvider = payloadDevInfoProvider;
  }

  @Override
  public MessageSendDevInfo get() {
    // The payload is already set during this construction, using the provider the constructor's
    // injection supplied.
    MessageSendDevInfo instance = new MessageSendDevInfo();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // This replaces only the provider field; the payload already held by the message is not
    // rebuilt.
    MessageSendDevInfo_MembersInjector.injectPayloadProvider(instance, payloadDevInfoProvider);
    return instance;
  }

  /**
   * The constructor is private, so the factory is obtained only through this method.
   */
  public static MessageSendDevInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadDevInfo> payloadDevInfoProvider) {
    return new MessageSendDevInfo_Factory(
        messageQueueProvider, gsonProvider, payloadDevInfoProvider);
  }
}
