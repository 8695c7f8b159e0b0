/*
 * Adapts NotificationRegisterDeviceWorker_Factory to the worker's own Factory interface, so code
 * that creates workers from a Context and WorkerParameters reaches the path that fills in
 * dependencies. create forwards directly to the delegate's get. The static helpers wrap a new
 * adapter in an InstanceFactory, giving a provider that returns that one adapter.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class NotificationRegisterDeviceWorker_Factory_Impl implements NotificationRegisterDeviceWorker.Factory {
  public final NotificationRegisterDeviceWorker_Factory delegateFactory;

  public NotificationRegisterDeviceWorker_Factory_Impl(
      NotificationRegisterDeviceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationRegisterDeviceWorker create(Context context, WorkerParameters workerParams) {
    // The adapter adds no state, and each call yields a new worker from the delegate.
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both create variants wrap a new Impl in an InstanceFactory. They differ only in the declared Provider type.
   */
  public static Provider<NotificationRegisterDeviceWorker.Factory> create(
      NotificationRegisterDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationRegisterDeviceWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationRegisterDeviceWorker.Factory> createFactoryProvider(
      NotificationRegisterDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationRegisterDeviceWorker_Factory_Impl(delegateFactory));
  }
}
