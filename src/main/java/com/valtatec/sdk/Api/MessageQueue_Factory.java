/*
 * Builds a `MessageQueue` from eight providers. It calls the constructor with seven resolved
 * dependencies and then sets every injectable field again through `MessageQueue_MembersInjector`,
 * which is also the only route by which `activityMonitor` is filled.
 */
package com.valtatec.sdk.Api;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageQueue_Factory implements Factory {
  /**
   * Each provider is resolved in `get`, so a provider that yields fresh objects gives every queue
   * its own instances.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ChannelAdapter> channelAdapterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  /**
   * Private, so instances come only from `create`.
   */
  private MessageQueue_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonProvider,
      Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<ActivityMonitor> activityMonitorProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.activityMonitorProvider = activityMonitorProvider;
  }

  @Override
  public final Object get() {
    // The Gson provider is handed over unresolved, letting the queue fetch a Gson instance for
    // each serialization.
    MessageQueue instance = new MessageQueue(contextProvider.get(), loggerProvider.get(), channelAdapterProvider.get(), gsonProvider, settingsProvider.get(), deviceInfoProvider.get(), messageDispatcherProvider.get());
    // These calls resolve each provider a second time and overwrite the fields the constructor
    // set. With non-singleton providers, the instance that ends up in each field comes from this
    // second call.
    MessageQueue_MembersInjector.injectContext(instance, contextProvider.get());
    MessageQueue_MembersInjector.injectLogger(instance, loggerProvider.get());
    MessageQueue_MembersInjector.injectChannelAdapter(instance, channelAdapterProvider.get());
    MessageQueue_MembersInjector.injectGsonProvider(instance, gsonProvider);
    MessageQueue_MembersInjector.injectSettings(instance, settingsProvider.get());
    MessageQueue_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    MessageQueue_MembersInjector.injectMessageDispatcher(instance, messageDispatcherProvider.get());
    // Without this line the queue's `activityMonitor` would stay null, since the constructor never
    // receives it.
    MessageQueue_MembersInjector.injectActivityMonitor(instance, activityMonitorProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the provider order matching the constructor's parameter order.
   */
  public static MessageQueue_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ChannelAdapter> channelAdapterProvider,
      Provider<Gson> gsonProvider, Provider<Settings> settingsProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<MessageDispatcher> messageDispatcherProvider, Provider<ActivityMonitor> activityMonitorProvider) {
    return new MessageQueue_Factory(contextProvider, loggerProvider, channelAdapterProvider, gsonProvider, settingsProvider, deviceInfoProvider, messageDispatcherProvider, activityMonitorProvider);
  }
}
