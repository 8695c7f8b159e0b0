/*
 * Static setters for MessageSendCustomEvent's transient queue, Gson and context-provider fields.
 * injectMembers is a no-op, so the factory's get() sets each field explicitly.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendCustomEvent_MembersInjector
    implements MembersInjector<MessageSendCustomEvent> {
  @Override
  public void injectMembers(MessageSendCustomEvent instance) {}

  /**
   * Writes messageQueue5 only; the base-class queue is set separately.
   */
  public static void injectMessageQueue(
      MessageSendCustomEvent instance, MessageQueue messageQueue5) {
    instance.messageQueue5 = messageQueue5;
  }

  /**
   * Writes gson5 only, independent of the base-class Gson.
   */
  public static void injectGson(MessageSendCustomEvent instance, Gson gson5) {
    instance.gson5 = gson5;
  }

  /**
   * The stored provider is called by withCustomEvent for every event it attaches.
   */
  public static void injectPayloadContext(
      MessageSendCustomEvent instance, Provider<PayloadContext> payloadContextProvider) {
    instance.payloadContextProvider = payloadContextProvider;
  }
}
