/*
 * Dagger factory that builds a new BluetoothManager on every get call; logger and context are
 * resolved at that point, while the MessageSendPermInfo provider is handed over unresolved.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothManager_Factory implements Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MessageSendPermInfo> permInfoProvider;

  private BluetoothManager_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider, Provider<MessageSendPermInfo> permInfoProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.permInfoProvider = permInfoProvider;
  }

  @Override
  public final Object get() {
    // The provider object itself is passed, not the result of get, so a MessageSendPermInfo is
    // only created if and when the manager asks for one.
    BluetoothManager instance = new BluetoothManager(loggerProvider.get(), contextProvider.get(), permInfoProvider);
    // Logger and context are assigned again from a second get call on each provider; this is also
    // the only place the context field gets set, because the constructor does not store it.
    BluetoothManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    BluetoothManager_MembersInjector.injectContext(instance, contextProvider.get());
    // Sets the same provider the constructor already stored.
    BluetoothManager_MembersInjector.injectPermInfoProvider(instance, permInfoProvider);
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get.
   */
  public static BluetoothManager_Factory create(
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<MessageSendPermInfo> permInfoProvider) {
    return new BluetoothManager_Factory(loggerProvider, contextProvider, permInfoProvider);
  }
}
