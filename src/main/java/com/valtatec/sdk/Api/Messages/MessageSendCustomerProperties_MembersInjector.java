/*
 * Sets MessageSendCustomerProperties's payload provider, which its onSend reads. injectMembers is
 * empty, so the field is filled only through injectPayload.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendCustomerProperties_MembersInjector
    implements MembersInjector<MessageSendCustomerProperties> {
  @Override
  public void injectMembers(MessageSendCustomerProperties instance) {}

  public static void injectPayload(
      MessageSendCustomerProperties instance,
      Provider<PayloadCustomerProperties> payloadProvider) {
    instance.payloadProvider = payloadProvider;
  }
}
