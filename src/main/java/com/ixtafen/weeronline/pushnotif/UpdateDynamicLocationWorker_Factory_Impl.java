/*
 * Adapts UpdateDynamicLocationWorker_Factory to UpdateDynamicLocationWorker.Factory. create passes
 * the Context and WorkerParameters unchanged to the delegate's get and returns the worker it
 * builds. The static helpers put a newly built adapter inside an InstanceFactory, giving a
 * provider whose every get returns that same adapter, for code that needs the Factory interface
 * through a provider.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class UpdateDynamicLocationWorker_Factory_Impl implements UpdateDynamicLocationWorker.Factory {
  public final UpdateDynamicLocationWorker_Factory delegateFactory;

  public UpdateDynamicLocationWorker_Factory_Impl(UpdateDynamicLocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateDynamicLocationWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both variants wrap a fresh Impl in an InstanceFactory and differ only in the declared Provider type.
   */
  public static Provider<UpdateDynamicLocationWorker.Factory> create(
      UpdateDynamicLocationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateDynamicLocationWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpdateDynamicLocationWorker.Factory> createFactoryProvider(
      UpdateDynamicLocationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateDynamicLocationWorker_Factory_Impl(delegateFactory));
  }
}
