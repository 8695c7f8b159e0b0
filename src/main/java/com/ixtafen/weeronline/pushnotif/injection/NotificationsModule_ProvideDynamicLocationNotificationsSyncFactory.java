/*
 * Turns the module's provideDynamicLocationNotificationsSync method into a provider. get fetches a
 * Context and passes it, with the stored module instance, to the static helper, which calls the
 * module and rejects a null result. The module instance is held for the factory's lifetime, so
 * every object handed out comes from that one module.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory implements Factory<DynamicLocationNotificationsSync> {
  /**
   * The module whose method does the actual construction; this factory adds only the Context
   * lookup and the null check.
   */
  public final NotificationsModule module;

  public final Provider<Context> contextProvider;

  public NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory(
      NotificationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicLocationNotificationsSync get() {
    // Each call asks contextProvider again and calls the module again. Whether the result is
    // reused is up to the module method or to a scope wrapping this factory.
    return provideDynamicLocationNotificationsSync(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideDynamicLocationNotificationsSyncFactory(module, contextProvider);
  }

  /**
   * The module method's result passes through Preconditions.checkNotNullFromProvides before any consumer sees it.
   * The binding is treated as non-null, so the provide method must not return null.
   */
  public static DynamicLocationNotificationsSync provideDynamicLocationNotificationsSync(
      NotificationsModule instance, Context context) {
    DynamicLocationNotificationsSync sync = instance.provideDynamicLocationNotificationsSync(context);
    Preconditions.checkNotNullFromProvides(sync);
    return sync;
  }
}
