/*
 * Builds MessageSendCustomerProperties objects. Each get() constructs a message, sets the queue
 * and Gson resolved at that moment through Message_MembersInjector, and then attaches the payload
 * provider unresolved. Because the constructor leaves the payload null, a
 * PayloadCustomerProperties is produced only when the message's onSend asks the provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCustomerProperties_Factory implements Factory<MessageSendCustomerProperties> {
  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider;

  private MessageSendCustomerProperties_Factory(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
    this.payloadCustomerPropertiesProvider = payloadCustomerPropertiesProvider;
  }

  @Override
  public MessageSendCustomerProperties get() {
    MessageSendCustomerProperties instance = new MessageSendCustomerProperties();
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // The provider is passed, not a value, so payload creation waits for onSend.
    MessageSendCustomerProperties_MembersInjector.injectPayload(
        instance, payloadCustomerPropertiesProvider);
    return instance;
  }

  /**
   * The constructor is private; this static method is the way to get the factory.
   */
  public static MessageSendCustomerProperties_Factory create(
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider,
      Provider<PayloadCustomerProperties> payloadCustomerPropertiesProvider) {
    return new MessageSendCustomerProperties_Factory(
        messageQueueProvider, gsonProvider, payloadCustomerPropertiesProvider);
  }
}
