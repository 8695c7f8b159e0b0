/*
 * Assigns the payload provider of MessageSendAppStatus. injectMembers is empty, so callers such as
 * the factory must call injectPayload themselves.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendAppStatus_MembersInjector
    implements MembersInjector<MessageSendAppStatus> {
  @Override
  public void injectMembers(MessageSendAppStatus instance) {}

  public static void injectPayload(
      MessageSendAppStatus instance, Provider<PayloadAppStatus> payloadProvider) {
    instance.payloadProvider = payloadProvider;
  }
}
