package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusTracker;

import nf.b_2;

public final class AppModule_ProvidesNotificationStatusTrackerFactory implements b_2<NotificationStatusTracker> {
  public final AppModule appModule;

  public AppModule_ProvidesNotificationStatusTrackerFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public NotificationStatusTracker get() {
    return providesNotificationStatusTracker(appModule);
  }

  public static AppModule_ProvidesNotificationStatusTrackerFactory create(AppModule appModule) {
    return new AppModule_ProvidesNotificationStatusTrackerFactory(appModule);
  }

  /**
   * No inputs. The tracker comes straight from AppModule on each call, then passes through D_2.r
   * before being returned.
   */
  public static NotificationStatusTracker providesNotificationStatusTracker(AppModule instance) {
    NotificationStatusTracker tracker = instance.providesNotificationStatusTracker();
    D_2.r(tracker);
    return tracker;
  }
}
