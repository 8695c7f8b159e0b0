/*
 * Static setters for MessageSendBeaconProximity's transient queue, Gson and context-provider
 * fields. injectMembers does nothing, so each field is filled only by calling its setter, as the
 * factory's get() does.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendBeaconProximity_MembersInjector
    implements MembersInjector<MessageSendBeaconProximity> {
  @Override
  public void injectMembers(MessageSendBeaconProximity instance) {}

  /**
   * Writes messageQueue3 only; the queue held through Message is untouched.
   */
  public static void injectMessageQueue(
      MessageSendBeaconProximity instance, MessageQueue messageQueue3) {
    instance.messageQueue3 = messageQueue3;
  }

  /**
   * Writes gson3 only, separate from the Gson on the base class.
   */
  public static void injectGson(MessageSendBeaconProximity instance, Gson gson3) {
    instance.gson3 = gson3;
  }

  /**
   * Stores the provider that withProximity calls for each event's context.
   */
  public static void injectPayloadContext(
      MessageSendBeaconProximity instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
