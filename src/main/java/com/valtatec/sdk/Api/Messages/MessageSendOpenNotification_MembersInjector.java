/*
 * Sets a MessageSendOpenNotification's own queue, gson and payloadContextProvider fields.
 * injectMembers resolves the queue and Gson at call time but stores the context provider
 * unresolved. The static setters each touch one field and are what the factory calls.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendOpenNotification_MembersInjector implements MembersInjector<MessageSendOpenNotification> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PayloadContext> payloadContextProvider;

  public MessageSendOpenNotification_MembersInjector(Provider<MessageQueue> queueProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<PayloadContext> payloadContextProvider) {
    this.queueProvider = queueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public void injectMembers(MessageSendOpenNotification instance) {
    // Queue and Gson are fetched once per injectMembers call, so an injected message keeps those
    // objects even if the providers later return others.
    injectQueue(instance, queueProvider.get());
    injectGson(instance, gsonProvider.get());
    // Storing the provider lets each buildOpenNotification call take a fresh PayloadContext
    // instead of one fixed at injection.
    injectPayloadContext(instance, payloadContextProvider);
  }

  /**
   * Writes only the subclass field; the Message-level queue is handled by Message_MembersInjector.
   */
  public static void injectQueue(
      MessageSendOpenNotification instance, MessageQueue queue) {
    instance.queue = queue;
  }

  public static void injectGson(
      MessageSendOpenNotification instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPayloadContext(
      MessageSendOpenNotification instance,
      Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
