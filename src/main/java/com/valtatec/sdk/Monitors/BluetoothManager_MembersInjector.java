/*
 * Static setters for BluetoothManager's package-private fields; BluetoothManager_Factory.get calls
 * all three after construction.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;


import javax.inject.Provider;

public final class BluetoothManager_MembersInjector {
  public BluetoothManager_MembersInjector() {}

  public static void injectLogger(BluetoothManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(BluetoothManager instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the provider itself, leaving each MessageSendPermInfo to be created when get is called
   * on it.
   */
  public static void injectPermInfoProvider(
      BluetoothManager instance, Provider<MessageSendPermInfo> permInfoProvider) {
    instance.permInfoProvider = permInfoProvider;
  }
}
