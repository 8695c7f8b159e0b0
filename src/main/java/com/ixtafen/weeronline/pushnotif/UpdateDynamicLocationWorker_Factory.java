/*
 * Builds UpdateDynamicLocationWorker instances. get takes the Context and WorkerParameters from
 * its caller, adds a notifications repository and a notification types data source from providers,
 * and calls newInstance. The class implements no interface;
 * UpdateDynamicLocationWorker_Factory_Impl exposes it through the worker's Factory interface.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource;
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository;

import dagger.internal.Provider;

public final class UpdateDynamicLocationWorker_Factory {
  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public final Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider;

  public UpdateDynamicLocationWorker_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.notificationTypesDataSourceProvider = notificationTypesDataSourceProvider;
  }

  public UpdateDynamicLocationWorker get(Context context, WorkerParameters workerParams) {
    // A new worker is built on every call. The two providers are resolved each time, and nothing
    // is kept here.
    return newInstance(context, workerParams, notificationsRepositoryProvider.get(), notificationTypesDataSourceProvider.get());
  }

  public static UpdateDynamicLocationWorker_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationTypesDataSource> notificationTypesDataSourceProvider) {
    return new UpdateDynamicLocationWorker_Factory(notificationsRepositoryProvider, notificationTypesDataSourceProvider);
  }

  /**
   * The argument order follows the worker's constructor: runtime values first, then the repository
   * and the data source.
   */
  public static UpdateDynamicLocationWorker newInstance(Context context,
      WorkerParameters workerParams, NotificationsRepository notificationsRepository,
      NotificationTypesDataSource notificationTypesDataSource) {
    return new UpdateDynamicLocationWorker(context, workerParams, notificationsRepository, notificationTypesDataSource);
  }
}
