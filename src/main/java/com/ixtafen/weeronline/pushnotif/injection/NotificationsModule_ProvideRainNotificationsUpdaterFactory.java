/*
 * Adapts the module's provideRainNotificationsUpdater method to Dagger's Factory for
 * RainNotificationsUpdater. get takes a Context from contextProvider, the static helper passes it
 * to the stored module, and a null return is rejected before it reaches a caller. The class holds
 * only the module and the Context provider and caches nothing itself.
 */
package com.ixtafen.weeronline.pushnotif.injection;

import dagger.internal.Preconditions;

import android.content.Context;

import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideRainNotificationsUpdaterFactory implements Factory<RainNotificationsUpdater> {
  public final NotificationsModule module;

  /**
   * Queried again on each get; the updater is built from whatever Context it yields at that
   * moment.
   */
  public final Provider<Context> contextProvider;

  public NotificationsModule_ProvideRainNotificationsUpdaterFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RainNotificationsUpdater get() {
    return provideRainNotificationsUpdater(module, contextProvider.get());
  }

  /**
   * create only stores its arguments; no module call happens until get.
   */
  public static NotificationsModule_ProvideRainNotificationsUpdaterFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideRainNotificationsUpdaterFactory(module, contextProvider);
  }

  /**
   * The updater from the module is checked with Preconditions.checkNotNullFromProvides before it is returned.
   * Callers of this binding therefore rely on a non-null result.
   */
  public static RainNotificationsUpdater provideRainNotificationsUpdater(NotificationsModule instance,
      Context context) {
    RainNotificationsUpdater updater = instance.provideRainNotificationsUpdater(context);
    Preconditions.checkNotNullFromProvides(updater);
    return updater;
  }
}
