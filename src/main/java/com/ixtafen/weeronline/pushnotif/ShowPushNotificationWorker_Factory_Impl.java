package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nf.c_2;

/**
 * Adapts the dependency-free factory to ShowPushNotificationWorker.Factory, forwarding context and
 * params unchanged.
 */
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
   * Both variants wrap a new Impl in c_2 and differ only in the declared Provider type.
   */
  public static Provider<ShowPushNotificationWorker.Factory> create(
      ShowPushNotificationWorker_Factory delegateFactory) {
    return new c_2<>(new ShowPushNotificationWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShowPushNotificationWorker.Factory> createFactoryProvider(
      ShowPushNotificationWorker_Factory delegateFactory) {
    return new c_2<>(new ShowPushNotificationWorker_Factory_Impl(delegateFactory));
  }
}
