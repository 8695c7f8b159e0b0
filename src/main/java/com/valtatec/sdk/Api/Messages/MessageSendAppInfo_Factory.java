package com.valtatec.sdk.Api.Messages;

import com.google.gson.f;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.a.d;

import javax.inject.Provider;

/**
 * Builds a MessageSendAppInfo and fills its fields in order: the queue and gson first, then the
 * payload provider.
 */
public final class MessageSendAppInfo_Factory implements d {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<f> gsonProvider;

  private final Provider<PayloadAppInfo> payloadAppInfoProvider;

  private MessageSendAppInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<f> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppInfoProvider = payloadAppInfoProvider;
  }

  @Override
  public final Object get() {
    MessageSendAppInfo instance = new MessageSendAppInfo();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The provider itself is stored, not a value, so the payload is obtained only when the message
    // calls get().
    MessageSendAppInfo_MembersInjector.injectPayload(instance, payloadAppInfoProvider);
    return instance;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static MessageSendAppInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<f> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    return new MessageSendAppInfo_Factory(
        messageQueueProvider, gsonProvider, payloadAppInfoProvider);
  }
}
