/*
 * Static setters for MessageSendBeaconLocation's transient queue, Gson and context-provider
 * fields. injectMembers is empty, so each field is set only when its setter is called, which the
 * factory does in the order queue, Gson, context.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendBeaconLocation_MembersInjector
    implements MembersInjector<MessageSendBeaconLocation> {
  @Override
  public void injectMembers(MessageSendBeaconLocation instance) {}

  /**
   * Writes messageQueue2 only; the queue held through Message is left as it is.
   */
  public static void injectMessageQueue(
      MessageSendBeaconLocation instance, MessageQueue messageQueue2) {
    instance.messageQueue2 = messageQueue2;
  }

  /**
   * Writes gson2 only, separate from the Gson set on the base class.
   */
  public static void injectGson(MessageSendBeaconLocation instance, Gson gson2) {
    instance.gson2 = gson2;
  }

  /**
   * Stores the provider that withLocation later calls for the event context.
   */
  public static void injectPayloadContext(
      MessageSendBeaconLocation instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
