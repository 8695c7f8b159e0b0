/*
 * Static setters for MessageSendBeaconRegion's transient queue and Gson fields. injectMembers is
 * empty, so the factory calls both setters itself after construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;

import dagger.MembersInjector;

public final class MessageSendBeaconRegion_MembersInjector
    implements MembersInjector<MessageSendBeaconRegion> {
  @Override
  public void injectMembers(MessageSendBeaconRegion instance) {}

  /**
   * Sets messageQueue4 only, leaving the base-class queue as it is.
   */
  public static void injectMessageQueue(
      MessageSendBeaconRegion instance, MessageQueue messageQueue4) {
    instance.messageQueue4 = messageQueue4;
  }

  /**
   * Sets gson4 only, separate from the Gson on the base class.
   */
  public static void injectGson(MessageSendBeaconRegion instance, Gson gson4) {
    instance.gson4 = gson4;
  }
}
