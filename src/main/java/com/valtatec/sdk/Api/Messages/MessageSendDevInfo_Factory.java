package com.valtatec.sdk.Api.Messages;

import com.google.gson.f;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.a.d;

import javax.inject.Provider;

/**
 * Builds the message, then sets the queue, gson and payload provider on it again after
 * construction.
 */
public final class MessageSendDevInfo_Factory implements d {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<f> gsonProvider;

  private final Provider<PayloadDevInfo> payloadDevInfoProvider;

  private MessageSendDevInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<f> gsonProvider,
      Provider<PayloadDevInfo> payloadDevInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadDevInfoProvider = payloadDevInfoProvider;
  }

  @Override
  public final Object get() {
    // The constructor has already taken its payload, so the provider set below does not replace
    // it.
    MessageSendDevInfo instance = new MessageSendDevInfo();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSendDevInfo_MembersInjector.injectPayloadProvider(instance, payloadDevInfoProvider);
    return instance;
  }

  public static MessageSendDevInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<f> gsonProvider,
      Provider<PayloadDevInfo> payloadDevInfoProvider) {
    return new MessageSendDevInfo_Factory(
        messageQueueProvider, gsonProvider, payloadDevInfoProvider);
  }
}
