/*
 * Builds NotificationRegisterDeviceWorker instances that need both runtime values and injected
 * services. get takes the Context and WorkerParameters from its caller and fills the other three
 * constructor arguments from providers. The class implements no factory interface itself;
 * NotificationRegisterDeviceWorker_Factory_Impl wraps it and forwards create calls to get.
 * newInstance is the one place that calls the worker's constructor, so the argument order is kept
 * there.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

public final class NotificationRegisterDeviceWorker_Factory {
  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public final Provider<RegisterDeviceGenerator.Factory> registerDeviceGeneratorFactoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationRegisterDeviceWorker_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RegisterDeviceGenerator.Factory> registerDeviceGeneratorFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.registerDeviceGeneratorFactoryProvider = registerDeviceGeneratorFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call reads all three providers again and builds a new worker. This class caches neither
   * the worker nor its dependencies.
   */
  public NotificationRegisterDeviceWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, notificationsRepositoryProvider.get(), registerDeviceGeneratorFactoryProvider.get(), analyticsManagerProvider.get());
  }

  public static NotificationRegisterDeviceWorker_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<RegisterDeviceGenerator.Factory> registerDeviceGeneratorFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationRegisterDeviceWorker_Factory(notificationsRepositoryProvider, registerDeviceGeneratorFactoryProvider, analyticsManagerProvider);
  }

  /**
   * The Context and parameters come first, then the repository, the register-device generator
   * factory and the analytics manager, in the order the constructor takes them.
   */
  public static NotificationRegisterDeviceWorker newInstance(Context context,
      WorkerParameters workerParams, NotificationsRepository notificationsRepository,
      RegisterDeviceGenerator.Factory registerDeviceGeneratorFactory,
      AnalyticsManager analyticsManager) {
    return new NotificationRegisterDeviceWorker(context, workerParams, notificationsRepository, registerDeviceGeneratorFactory, analyticsManager);
  }
}
