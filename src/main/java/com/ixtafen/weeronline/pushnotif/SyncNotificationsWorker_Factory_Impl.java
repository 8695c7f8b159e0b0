/*
 * Adapts SyncNotificationsWorker_Factory to SyncNotificationsWorker.Factory, forwarding each
 * create call with its Context and WorkerParameters to the delegate's get. The adapter holds no
 * state besides the delegate. Each of the two static helpers wraps one new adapter in an
 * InstanceFactory, so the adapter can be supplied wherever a provider of the Factory interface is
 * needed.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class SyncNotificationsWorker_Factory_Impl implements SyncNotificationsWorker.Factory {
  public final SyncNotificationsWorker_Factory delegateFactory;

  public SyncNotificationsWorker_Factory_Impl(SyncNotificationsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncNotificationsWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both variants wrap a new Impl in an InstanceFactory; only the returned Provider type differs.
   */
  public static Provider<SyncNotificationsWorker.Factory> create(
      SyncNotificationsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncNotificationsWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyncNotificationsWorker.Factory> createFactoryProvider(
      SyncNotificationsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncNotificationsWorker_Factory_Impl(delegateFactory));
  }
}
