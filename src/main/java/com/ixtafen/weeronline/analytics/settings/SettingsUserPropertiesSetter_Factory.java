/*
 * Builds a SettingsUserPropertiesSetter from an AnalyticsManager, a UserRepository and an
 * AppLocaleProvider, each taken from a stored provider when get() runs. newInstance is the one
 * place that calls the setter's constructor; get() uses it, and callers that already hold the
 * values can use it too. create only wraps the factory constructor.
 */
package com.ixtafen.weeronline.analytics.settings;

import com.ixtafen.weeronline.data.AppLocaleProvider;
import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;

import dagger.internal.Factory;

public final class SettingsUserPropertiesSetter_Factory implements Factory<SettingsUserPropertiesSetter> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * This field holds a Provider of AppLocaleProvider, not the locale provider itself, and get()
   * unwraps it on each call.
   */
  public final Provider<AppLocaleProvider> appLocaleProvider;

  public SettingsUserPropertiesSetter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppLocaleProvider> appLocaleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public SettingsUserPropertiesSetter get() {
    // Each call creates a new setter, and the providers are asked left to right.
    return newInstance(analyticsManagerProvider.get(), userRepositoryProvider.get(), appLocaleProvider.get());
  }

  public static SettingsUserPropertiesSetter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppLocaleProvider> appLocaleProvider) {
    return new SettingsUserPropertiesSetter_Factory(analyticsManagerProvider, userRepositoryProvider, appLocaleProvider);
  }

  public static SettingsUserPropertiesSetter newInstance(AnalyticsManager analyticsManager,
      UserRepository userRepository, AppLocaleProvider appLocaleProvider) {
    return new SettingsUserPropertiesSetter(analyticsManager, userRepository, appLocaleProvider);
  }
}
