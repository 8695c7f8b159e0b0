/*
 * Builds UpdateRainNotificationsWorker instances by pairing the runtime Context and
 * WorkerParameters, which are supplied only when a worker is created, with a
 * RainNotificationsHandler taken from the injection graph. It does not implement Dagger's Factory
 * interface, because get needs those two runtime arguments.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class UpdateRainNotificationsWorker_Factory {
  public final Provider<RainNotificationsHandler> rainNotificationsHandlerProvider;

  public UpdateRainNotificationsWorker_Factory(
      Provider<RainNotificationsHandler> rainNotificationsHandlerProvider) {
    this.rainNotificationsHandlerProvider = rainNotificationsHandlerProvider;
  }

  public static UpdateRainNotificationsWorker_Factory create(
      Provider<RainNotificationsHandler> rainNotificationsHandlerProvider) {
    return new UpdateRainNotificationsWorker_Factory(rainNotificationsHandlerProvider);
  }

  public static UpdateRainNotificationsWorker newInstance(Context context,
      WorkerParameters parameters, RainNotificationsHandler rainNotificationsHandler) {
    return new UpdateRainNotificationsWorker(context, parameters, rainNotificationsHandler);
  }

  public UpdateRainNotificationsWorker get(Context context, WorkerParameters parameters) {
    // The handler is looked up again on each call, so whether workers share one handler depends on
    // how that provider is scoped.
    return newInstance(context, parameters, rainNotificationsHandlerProvider.get());
  }
}
