/*
 * Sets MessageSendAppInfo's payload provider field. injectMembers does nothing, so the field is
 * filled only by calling injectPayload directly, as the factory's get() does.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendAppInfo_MembersInjector
    implements MembersInjector<MessageSendAppInfo> {
  @Override
  public void injectMembers(MessageSendAppInfo instance) {}

  public static void injectPayload(
      MessageSendAppInfo instance, Provider<PayloadAppInfo> payloadProvider) {
    instance.payloadProvider = payloadProvider;
  }
}
