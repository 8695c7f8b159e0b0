/*
 * Sets the payloadProvider field of a MessageSendDevStatus, either through injectMembers on an
 * injector holding a PayloadDevStatus provider or through the static helper that
 * MessageSendDevStatus_Factory calls directly.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendDevStatus_MembersInjector implements MembersInjector<MessageSendDevStatus> {
  private final Provider<PayloadDevStatus> payloadProvider;

  public MessageSendDevStatus_MembersInjector(Provider<PayloadDevStatus> payloadProvider) {
    this.payloadProvider = payloadProvider;
  }

  @Override
  public void injectMembers(MessageSendDevStatus instance) {
    injectPayloadProvider(instance, payloadProvider);
  }

  public static void injectPayloadProvider(
      MessageSendDevStatus instance, Provider<PayloadDevStatus> payloadProvider) {
    // Stores the provider itself; the message's constructor is what calls get() on it to obtain a
    // payload.
    instance.payloadProvider = payloadProvider;
  }
}
