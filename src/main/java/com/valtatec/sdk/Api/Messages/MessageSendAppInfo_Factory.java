/*
 * Builds MessageSendAppInfo objects for the dependency graph. create stores three providers, and
 * each get() call constructs a new message and hands it the queue and Gson that the providers
 * return at that moment. The payload provider itself is handed over unresolved, so no
 * PayloadAppInfo is built while the message is assembled.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendAppInfo_Factory implements Factory<MessageSendAppInfo> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadAppInfo> payloadAppInfoProvider;

  private MessageSendAppInfo_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadAppInfoProvider = payloadAppInfoProvider;
  }

  @Override
  public MessageSendAppInfo get() {
    MessageSendAppInfo instance = new MessageSendAppInfo();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The provider is passed, not its value, so the message decides when, and how often, a payload
    // is produced.
    MessageSendAppInfo_MembersInjector.injectPayload(instance, payloadAppInfoProvider);
    return instance;
  }

  /**
   * The constructor is private, so this static method is the way to obtain the factory.
   */
  public static MessageSendAppInfo_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadAppInfo> payloadAppInfoProvider) {
    return new MessageSendAppInfo_Factory(
        messageQueueProvider, gsonProvider, payloadAppInfoProvider);
  }
}
