/*
 * Sets the payloadProvider field of a MessageSendPermInfo, either through injectMembers on an
 * injector holding a PayloadPermInfo provider or through the static helper that
 * MessageSendPermInfo_Factory calls directly.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendPermInfo_MembersInjector implements MembersInjector<MessageSendPermInfo> {
  private final Provider<PayloadPermInfo> payloadProvider;

  public MessageSendPermInfo_MembersInjector(Provider<PayloadPermInfo> payloadProvider) {
    this.payloadProvider = payloadProvider;
  }

  @Override
  public void injectMembers(MessageSendPermInfo instance) {
    injectPayloadProvider(instance, payloadProvider);
  }

  public static void injectPayloadProvider(
      MessageSendPermInfo instance, Provider<PayloadPermInfo> payloadProvider) {
    // Only the provider is stored; no payload is created until the message calls get() on it.
    instance.payloadProvider = payloadProvider;
  }
}
