/*
 * Assigns `MessageQueue`'s package-private injected fields one by one. `MessageQueue_Factory` uses
 * it after construction.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageQueue_MembersInjector implements MembersInjector<MessageQueue> {
  /**
   * Sets nothing, so an instance that goes only through `injectMembers` keeps whatever the
   * constructor assigned and leaves `activityMonitor` null.
   */
  @Override
  public void injectMembers(MessageQueue instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Each static helper writes the field directly with no null check, so passing null clears the
   * dependency.
   */
  public static void injectContext(MessageQueue instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(MessageQueue instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectChannelAdapter(MessageQueue instance, ChannelAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  public static void injectGsonProvider(MessageQueue instance, Provider<Gson> gsonProvider) {
    instance.gsonProvider = gsonProvider;
  }

  public static void injectSettings(MessageQueue instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectDeviceInfo(MessageQueue instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectMessageDispatcher(MessageQueue instance,
      MessageDispatcher messageDispatcher) {
    instance.messageDispatcher = messageDispatcher;
  }

  public static void injectActivityMonitor(MessageQueue instance,
      ActivityMonitor activityMonitor) {
    // The only code shown that assigns `activityMonitor`.
    instance.activityMonitor = activityMonitor;
  }
}
