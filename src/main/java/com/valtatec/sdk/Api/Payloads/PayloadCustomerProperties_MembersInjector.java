/*
 * Sets the adapter provider field on PayloadCustomerProperties. This works because the field is
 * package-private and this class is in the same package. injectMembers has an empty body, so the
 * static injectAdapter is what assigns the field.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayloadCustomerProperties_MembersInjector implements MembersInjector<PayloadCustomerProperties> {
  @Override
  public void injectMembers(PayloadCustomerProperties instance) {
  }

  public static void injectAdapter(PayloadCustomerProperties instance, Provider<UserPropertyAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }
}
