/*
 * Provides the notification status tracker to the graph from AppModule alone. get() delegates to
 * the static providesNotificationStatusTracker, so the Provider path and direct static callers
 * share the module call and its null check.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker;

import dagger.internal.Factory;

public final class AppModule_ProvidesNotificationStatusTrackerFactory implements Factory<NotificationStatusTracker> {
  public final AppModule appModule;

  public AppModule_ProvidesNotificationStatusTrackerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public NotificationStatusTracker get() {
    return providesNotificationStatusTracker(appModule);
  }

  public static AppModule_ProvidesNotificationStatusTrackerFactory create(AppModule appModule) {
    // Creating the factory does not touch the module; the tracker is first requested when get() or
    // the static method runs.
    return new AppModule_ProvidesNotificationStatusTrackerFactory(appModule);
  }

  /**
   * No inputs. The tracker comes straight from AppModule on each call, then passes through Preconditions.checkNotNullFromProvides
   * before being returned.
   */
  public static NotificationStatusTracker providesNotificationStatusTracker(AppModule instance) {
    NotificationStatusTracker tracker = instance.providesNotificationStatusTracker();
    // Throws on null, so no consumer receives one.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
