/*
 * Supplies a WorkManagerNotificationsSync built from the injected Context. Each get call resolves
 * the Context and constructs a new instance, so any sharing has to come from scoping elsewhere in
 * the graph.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class WorkManagerNotificationsSync_Factory implements Factory<WorkManagerNotificationsSync> {
  public final Provider<Context> contextProvider;

  public WorkManagerNotificationsSync_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerNotificationsSync get() {
    return newInstance(contextProvider.get());
  }

  public static WorkManagerNotificationsSync_Factory create(Provider<Context> contextProvider) {
    return new WorkManagerNotificationsSync_Factory(contextProvider);
  }

  /**
   * Lets callers build one directly from a Context they already hold, without going through the
   * provider.
   */
  public static WorkManagerNotificationsSync newInstance(Context context) {
    return new WorkManagerNotificationsSync(context);
  }
}
