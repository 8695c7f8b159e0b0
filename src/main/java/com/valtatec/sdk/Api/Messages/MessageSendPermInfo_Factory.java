/*
 * Creates MessageSendPermInfo instances for dependency injection. get() runs the constructor,
 * which already takes its payload, then sets the queue and Gson through the Message injector and
 * the payload provider through this class's injector. Instances of the factory come only from
 * create(), taking providers in queue, Gson, payload order.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendPermInfo_Factory implements Factory<MessageSendPermInfo> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PayloadPermInfo> payloadProvider;

  private MessageSendPermInfo_Factory(Provider<MessageQueue> queueProvider,
                                      Provider<Gson> gsonProvider,
                                      Provider<PayloadPermInfo> payloadProvider) {
    this.queueProvider = queueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadProvider = payloadProvider;
  }

  @Override
  public MessageSendPermInfo get() {
    // All setters below run after the constructor has fetched the payload, so replacing
    // payloadProvider here does not change that payload.
    MessageSendPermInfo instance = new MessageSendPermInfo();
      Message_MembersInjector.injectQueue(instance, queueProvider.get());
      Message_MembersInjector.injectGson(instance, gsonProvider.get());
      // Passes the provider itself, matching the Provider-typed field rather than a single
      // PayloadPermInfo.
      MessageSendPermInfo_MembersInjector.injectPayloadProvider(instance, payloadProvider);
    return instance;
  }

  public static MessageSendPermInfo_Factory create(Provider<MessageQueue> queueProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<PayloadPermInfo> payloadProvider) {
    return new MessageSendPermInfo_Factory(queueProvider, gsonProvider, payloadProvider);
  }
}
