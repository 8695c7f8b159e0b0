/*
 * Supplies a WorkManagerRainNotificationsUpdater built from the injected Context. get resolves the
 * Context and calls the constructor again each time. Nothing is cached here, so reuse of one
 * updater depends on scoping outside this class.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class WorkManagerRainNotificationsUpdater_Factory implements Factory<WorkManagerRainNotificationsUpdater> {
  public final Provider<Context> contextProvider;

  public WorkManagerRainNotificationsUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerRainNotificationsUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static WorkManagerRainNotificationsUpdater_Factory create(
      Provider<Context> contextProvider) {
    return new WorkManagerRainNotificationsUpdater_Factory(contextProvider);
  }

  /**
   * Also usable directly when a Context is already in hand, without going through contextProvider.
   */
  public static WorkManagerRainNotificationsUpdater newInstance(Context context) {
    return new WorkManagerRainNotificationsUpdater(context);
  }
}
