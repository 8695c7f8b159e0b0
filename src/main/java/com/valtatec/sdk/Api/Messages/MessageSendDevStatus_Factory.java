/*
 * Creates MessageSendDevStatus instances for dependency injection. get() runs the constructor
 * first, then sets the queue and Gson through the shared Message injector, and last sets the
 * payload provider through this class's own injector. The constructor is private, so instances of
 * the factory come only from create(), which takes the three providers in queue, Gson, payload
 * order.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendDevStatus_Factory implements Factory<MessageSendDevStatus> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PayloadDevStatus> payloadProvider;

    private MessageSendDevStatus_Factory(Provider<MessageQueue> queueProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<PayloadDevStatus> payloadProvider) {

        this.queueProvider = queueProvider;
        this.gsonProvider = gsonProvider;
        this.payloadProvider = payloadProvider;
    }

  @Override
  public MessageSendDevStatus get() {
    // The constructor does its own injection and takes the payload before any setter below runs,
    // so these setters only overwrite fields afterwards.
    MessageSendDevStatus instance = new MessageSendDevStatus();
      Message_MembersInjector.injectQueue(instance, queueProvider.get());
      Message_MembersInjector.injectGson(instance, gsonProvider.get());
      // Hands over the provider rather than a fetched payload, matching the Provider-typed field
      // on the message.
      MessageSendDevStatus_MembersInjector.injectPayloadProvider(instance, payloadProvider);
    return instance;
  }

  public static MessageSendDevStatus_Factory create(Provider<MessageQueue> queueProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<PayloadDevStatus> payloadProvider) {
      return new MessageSendDevStatus_Factory(queueProvider, gsonProvider, payloadProvider);
  }
}
