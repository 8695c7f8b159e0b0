/*
 * Adapts RegisterDeviceGenerator_Factory to RegisterDeviceGenerator.Factory, so callers can create
 * a generator by passing only a token string. create passes the token unchanged to the delegate's
 * get. The static helpers wrap a new adapter in an InstanceFactory for use as a provider.
 */
package com.ixtafen.weeronline.pushnotif;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class RegisterDeviceGenerator_Factory_Impl implements RegisterDeviceGenerator.Factory {
  public final RegisterDeviceGenerator_Factory delegateFactory;

  public RegisterDeviceGenerator_Factory_Impl(RegisterDeviceGenerator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterDeviceGenerator create(String token) {
    return delegateFactory.get(token);
  }

  /**
   * Both variants wrap a fresh Impl in an InstanceFactory; only the returned Provider type differs.
   */
  public static Provider<RegisterDeviceGenerator.Factory> create(
      RegisterDeviceGenerator_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterDeviceGenerator_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RegisterDeviceGenerator.Factory> createFactoryProvider(
      RegisterDeviceGenerator_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterDeviceGenerator_Factory_Impl(delegateFactory));
  }
}
