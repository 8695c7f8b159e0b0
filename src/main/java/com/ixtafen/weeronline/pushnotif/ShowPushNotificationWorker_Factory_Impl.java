/*
 * Adapts ShowPushNotificationWorker_Factory to the worker's Factory interface. create passes the
 * Context and WorkerParameters straight to the delegate's get, which builds a new worker. Each
 * static helper wraps a newly built adapter in an InstanceFactory, so two calls give two adapters,
 * while each resulting provider keeps returning its own adapter.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class ShowPushNotificationWorker_Factory_Impl implements ShowPushNotificationWorker.Factory {
  public final ShowPushNotificationWorker_Factory delegateFactory;

  public ShowPushNotificationWorker_Factory_Impl(ShowPushNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShowPushNotificationWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both variants wrap a new Impl in an InstanceFactory and differ only in the declared Provider type.
   */
  public static Provider<ShowPushNotificationWorker.Factory> create(
      ShowPushNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ShowPushNotificationWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShowPushNotificationWorker.Factory> createFactoryProvider(
      ShowPushNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ShowPushNotificationWorker_Factory_Impl(delegateFactory));
  }
}
