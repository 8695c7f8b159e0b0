/*
 * Adapts the worker factory above to the UpdateRainNotificationsWorker.Factory interface, so code
 * that knows only that interface can create workers; create passes both runtime arguments on to
 * delegateFactory.get. Both static methods wrap one adapter in an InstanceFactory, which returns
 * that same adapter on every get.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class UpdateRainNotificationsWorker_Factory_Impl implements UpdateRainNotificationsWorker.Factory {
  public final UpdateRainNotificationsWorker_Factory delegateFactory;

  public UpdateRainNotificationsWorker_Factory_Impl(UpdateRainNotificationsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateRainNotificationsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateRainNotificationsWorker.Factory> create(
      UpdateRainNotificationsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateRainNotificationsWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider rather than javax.inject.Provider, for
   * callers wired against that type.
   */
  public static dagger.internal.Provider<UpdateRainNotificationsWorker.Factory> createFactoryProvider(
      UpdateRainNotificationsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateRainNotificationsWorker_Factory_Impl(delegateFactory));
  }
}
