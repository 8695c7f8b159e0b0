/*
 * Builds SyncNotificationsWorker instances from the Context and WorkerParameters given at creation
 * time plus two use cases read from providers: one subscribes to notifications and one
 * unsubscribes from all. get gathers the arguments and newInstance calls the constructor.
 * SyncNotificationsWorker_Factory_Impl wraps this class to expose it through the worker's Factory
 * interface.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ixtafen.weeronline.domain.notifications.subscription.usecases.SubscribeNotificationsUseCase;
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.UnsubscribeAllNotificationsUseCase;

import dagger.internal.Provider;

public final class SyncNotificationsWorker_Factory {
  public final Provider<SubscribeNotificationsUseCase> subscribeNotificationsUseCaseProvider;

  public final Provider<UnsubscribeAllNotificationsUseCase> unsubscribeAllNotificationsUseCaseProvider;

  public SyncNotificationsWorker_Factory(
      Provider<SubscribeNotificationsUseCase> subscribeNotificationsUseCaseProvider,
      Provider<UnsubscribeAllNotificationsUseCase> unsubscribeAllNotificationsUseCaseProvider) {
    this.subscribeNotificationsUseCaseProvider = subscribeNotificationsUseCaseProvider;
    this.unsubscribeAllNotificationsUseCaseProvider = unsubscribeAllNotificationsUseCaseProvider;
  }

  /**
   * Both use-case providers are read on every call, so each worker gets whatever instances the
   * providers return at that moment.
   */
  public SyncNotificationsWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, subscribeNotificationsUseCaseProvider.get(), unsubscribeAllNotificationsUseCaseProvider.get());
  }

  public static SyncNotificationsWorker_Factory create(
      Provider<SubscribeNotificationsUseCase> subscribeNotificationsUseCaseProvider,
      Provider<UnsubscribeAllNotificationsUseCase> unsubscribeAllNotificationsUseCaseProvider) {
    return new SyncNotificationsWorker_Factory(subscribeNotificationsUseCaseProvider, unsubscribeAllNotificationsUseCaseProvider);
  }

  /**
   * Usable without a factory instance when all four arguments are already at hand.
   */
  public static SyncNotificationsWorker newInstance(Context context, WorkerParameters workerParams,
      SubscribeNotificationsUseCase subscribeNotificationsUseCase,
      UnsubscribeAllNotificationsUseCase unsubscribeAllNotificationsUseCase) {
    return new SyncNotificationsWorker(context, workerParams, subscribeNotificationsUseCase, unsubscribeAllNotificationsUseCase);
  }
}
