/*
 * Builds WorkerFactory objects for injection. The factory stores a Provider of a map from
 * ListenableWorker subclasses to providers of ListenableWorkerFactory. Each get() resolves that
 * map anew and passes it to the WorkerFactory constructor through newInstance.
 */
package com.ixtafen.weeronline.injection;

import androidx.work.ListenableWorker;

import dagger.internal.Provider;

import java.util.Map;

import dagger.internal.Factory;

public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
  /**
   * Map values are javax.inject providers, so the map holds suppliers of ListenableWorkerFactory
   * rather than built instances.
   */
  public final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ListenableWorkerFactory>>> mapProvider;

  public WorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ListenableWorkerFactory>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public WorkerFactory get() {
    // Each call yields a new WorkerFactory; this class does no caching.
    return newInstance(mapProvider.get());
  }

  public static WorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ListenableWorkerFactory>>> mapProvider) {
    return new WorkerFactory_Factory(mapProvider);
  }

  public static WorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<ListenableWorkerFactory>> map) {
    return new WorkerFactory(map);
  }
}
