/*
 * Factory that constructs a PayloadCustomerProperties and then sets its adapter provider through
 * the members injector. The constructor already injects itself through the global Injector and
 * reads the adapter, so the property snapshot and save have both run before this factory assigns
 * anything.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadCustomerProperties_Factory implements Factory {
  private final Provider<UserPropertyAdapter> adapterProvider;

  private PayloadCustomerProperties_Factory(Provider<UserPropertyAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public final Object get() {
    PayloadCustomerProperties instance = new PayloadCustomerProperties();
    // Runs after the constructor returns, so it replaces the provider set during construction and
    // affects only later uses of that field.
    PayloadCustomerProperties_MembersInjector.injectAdapter(instance, adapterProvider);
    return instance;
  }

  public static PayloadCustomerProperties_Factory create(Provider<UserPropertyAdapter> adapterProvider) {
    return new PayloadCustomerProperties_Factory(adapterProvider);
  }
}
