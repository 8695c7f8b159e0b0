/*
 * Creates MessageSendGpsStatus instances for dependency injection. get() runs the constructor,
 * then sets the queue and Gson through the Message injector and the GPS manager through this
 * class's injector. Unlike the payload-provider factories, it resolves the GpsManager to an
 * instance before setting it. Instances of the factory come only from create().
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Gps.GpsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendGpsStatus_Factory implements Factory<MessageSendGpsStatus> {
  private final Provider<MessageQueue> queueProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<GpsManager> gpsManagerProvider;

  private MessageSendGpsStatus_Factory(Provider<MessageQueue> queueProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<GpsManager> gpsManagerProvider) {
    this.queueProvider = queueProvider;
    this.gsonProvider = gsonProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  @Override
  public MessageSendGpsStatus get() {
    // The constructor has already read the last fix from its own injected GpsManager before the
    // setters below run.
    MessageSendGpsStatus instance = new MessageSendGpsStatus();
      Message_MembersInjector.injectQueue(instance, queueProvider.get());
      Message_MembersInjector.injectGson(instance, gsonProvider.get());
      // Stores a concrete GpsManager taken from the provider now, replacing whatever the
      // constructor's injection set.
      MessageSendGpsStatus_MembersInjector.injectGpsManager(instance, gpsManagerProvider.get());
    return instance;
  }

  public static MessageSendGpsStatus_Factory create(Provider<MessageQueue> queueProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<GpsManager> gpsManagerProvider) {
    return new MessageSendGpsStatus_Factory(queueProvider, gsonProvider, gpsManagerProvider);
  }
}
