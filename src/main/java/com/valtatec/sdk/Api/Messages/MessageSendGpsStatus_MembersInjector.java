/*
 * Sets the gpsManager field of a MessageSendGpsStatus, resolving the GpsManager provider at
 * injection time rather than storing the provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Gps.GpsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendGpsStatus_MembersInjector implements MembersInjector<MessageSendGpsStatus> {
  private final Provider<GpsManager> gpsManagerProvider;

  public MessageSendGpsStatus_MembersInjector(Provider<GpsManager> gpsManagerProvider) {
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public void injectMembers(MessageSendGpsStatus instance) {
    // Each injectMembers call asks the provider again, so it may yield a new manager if the
    // provider is not scoped.
    injectGpsManager(instance, gpsManagerProvider.get());
  }

  public static void injectGpsManager(MessageSendGpsStatus instance, GpsManager gpsManager) {
    instance.gpsManager = gpsManager;
  }
}
