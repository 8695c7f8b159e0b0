/*
 * Sets the payloadProvider field of a MessageSendDevInfo, either through an injector object that
 * holds a PayloadDevInfo provider or through the static helper that factories call directly
 * without building an injector.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendDevInfo_MembersInjector implements MembersInjector<MessageSendDevInfo> {
  private final Provider<PayloadDevInfo> payloadProvider;

  public MessageSendDevInfo_MembersInjector(Provider<PayloadDevInfo> payloadProvider) {
    this.payloadProvider = payloadProvider;
  }

  @Override
  public void injectMembers(MessageSendDevInfo instance) {
    injectPayloadProvider(instance, payloadProvider);
  }

  public static void injectPayloadProvider(
      MessageSendDevInfo instance, Provider<PayloadDevInfo> payloadProvider) {
    // The provider itself is stored, not a payload, so the message decides when to call get().
    instance.payloadProvider = payloadProvider;
  }
}
