/*
 * Builds MessageSendBeaconProximity objects. Each get() constructs a message, sets the queue and
 * Gson through Message_MembersInjector, and then sets them again into messageQueue3 and gson3. It
 * finishes by storing the context provider unresolved, so a PayloadContext is fetched only when
 * withProximity is called.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconProximity_Factory implements Factory<MessageSendBeaconProximity> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadContext> payloadContextProvider;

  private MessageSendBeaconProximity_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadContextProvider = payloadContextProvider;
  }

  @Override
  public MessageSendBeaconProximity get() {
    MessageSendBeaconProximity instance = new MessageSendBeaconProximity();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // Sets the subclass's own fields, which are distinct from those set through
    // Message_MembersInjector above.
    MessageSendBeaconProximity_MembersInjector.injectMessageQueue(
        instance, messageQueueProvider.get());
    MessageSendBeaconProximity_MembersInjector.injectGson(instance, gsonProvider.get());
    // Stored as a provider so that withProximity can fetch a context later.
    MessageSendBeaconProximity_MembersInjector.injectPayloadContext(
        instance, payloadContextProvider);
    return instance;
  }

  /**
   * The constructor is private; this static method is the way to obtain the factory.
   */
  public static MessageSendBeaconProximity_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadContext> payloadContextProvider) {
    return new MessageSendBeaconProximity_Factory(
        messageQueueProvider, gsonProvider, payloadContextProvider);
  }
}
