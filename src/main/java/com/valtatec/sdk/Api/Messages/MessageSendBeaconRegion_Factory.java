/*
 * Builds MessageSendBeaconRegion objects from four providers. get() resolves a RegionDef and an
 * InOut and passes them to the constructor, which builds the payload. It then sets the queue and
 * Gson twice: through Message_MembersInjector and into messageQueue4 and gson4. The region and
 * direction are therefore fixed by whatever the providers return when get() runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Message_MembersInjector;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.InOut;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendBeaconRegion_Factory implements Factory<MessageSendBeaconRegion> {
  /**
   * These fields are not final and the constructor is public, unlike the other message factories,
   * whose constructors are private.
   */
  private Provider<RegionDef> regionDefProvider;

  private Provider<InOut> inOutProvider;

  private Provider<MessageQueue> messageQueueProvider;

  private Provider<Gson> gsonProvider;

  public MessageSendBeaconRegion_Factory(
      Provider<RegionDef> regionDefProvider,
      Provider<InOut> inOutProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider) {
    this.regionDefProvider = regionDefProvider;
    this.inOutProvider = inOutProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MessageSendBeaconRegion_Factory create(
      Provider<RegionDef> regionDefProvider,
      Provider<InOut> inOutProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<Gson> gsonProvider) {
    return new MessageSendBeaconRegion_Factory(
        regionDefProvider, inOutProvider, messageQueueProvider, gsonProvider);
  }

  @Override
  public MessageSendBeaconRegion get() {
    MessageSendBeaconRegion instance =
        new MessageSendBeaconRegion(regionDefProvider.get(), inOutProvider.get());
    Message_MembersInjector.injectQueue(instance, messageQueueProvider.get());
    Message_MembersInjector.injectGson(instance, gsonProvider.get());
    // These separate provider calls may yield different instances from those given to the
    // base-class fields above, if the providers are unscoped.
    MessageSendBeaconRegion_MembersInjector.injectMessageQueue(instance, messageQueueProvider.get());
    MessageSendBeaconRegion_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
