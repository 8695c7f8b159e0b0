/*
 * Injects a BaseDialogFragment's two fields, setting the Android injector through
 * DaggerDialogFragment's members injector and then its own analyticsManager. The providers are
 * stored at construction and read with get() on each injectMembers call, so every injection
 * resolves fresh values from them.
 */
package com.ixtafen.weeronline.support.app;

import com.ixtafen.weeronline.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The inherited injector field is set before this class's analyticsManager, keeping the
    // superclass-first order.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so analyticsManager must be accessible from this package; being
   * static, it can be called without an injector instance.
   */
  public static void injectAnalyticsManager(BaseDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
