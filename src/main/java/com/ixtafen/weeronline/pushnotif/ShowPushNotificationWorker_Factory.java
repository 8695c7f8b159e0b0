/*
 * Builds ShowPushNotificationWorker from only a Context and WorkerParameters, since the worker
 * takes no injected services. create hands out one shared instance held in InstanceHolder, which
 * the JVM initializes on first access.
 */
package com.ixtafen.weeronline.pushnotif;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ShowPushNotificationWorker_Factory {
  public ShowPushNotificationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params);
  }

  public static ShowPushNotificationWorker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowPushNotificationWorker newInstance(Context context, WorkerParameters params) {
    return new ShowPushNotificationWorker(context, params);
  }

  public static final class InstanceHolder {
    public static final ShowPushNotificationWorker_Factory INSTANCE = new ShowPushNotificationWorker_Factory();
  }
}
