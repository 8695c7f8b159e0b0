/*
 * Wraps the module's provideNotificationsSync method as a provider of NotificationsSync. get looks
 * up a Context, and the static helper passes it to the stored module and returns the result after
 * a null check. Callers receive only the declared type NotificationsSync; which concrete class the
 * module returns is not visible here.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.domain.notifications.NotificationsSync;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideNotificationsSyncFactory implements Factory<NotificationsSync> {
  /**
   * Kept for the factory's whole life; every get reuses this one module object.
   */
  public final NotificationsModule module;

  public final Provider<Context> contextProvider;

  public NotificationsModule_ProvideNotificationsSyncFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsSync get() {
    // No caching in this class: each call repeats both the Context lookup and the module call.
    return provideNotificationsSync(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsSyncFactory create(NotificationsModule module,
      Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideNotificationsSyncFactory(module, contextProvider);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNullFromProvides before it is handed out, so the
   * module method must return a non-null sync.
   */
  public static NotificationsSync provideNotificationsSync(NotificationsModule instance,
      Context context) {
    NotificationsSync sync = instance.provideNotificationsSync(context);
    Preconditions.checkNotNullFromProvides(sync);
    return sync;
  }
}
