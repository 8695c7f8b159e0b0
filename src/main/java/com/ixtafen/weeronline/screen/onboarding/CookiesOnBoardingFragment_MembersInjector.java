/*
 * Injects a CookiesOnBoardingFragment's fields from six providers, filling the inherited
 * DaggerFragment and BaseFragment fields before its own consentManager. The constructor or create
 * stores the providers, and injectMembers then pulls one value from each provider on every call
 * and hands it to the matching static setter. The injector keeps no state beyond the providers, so
 * one instance can be reused for many fragments.
 */
package com.ixtafen.weeronline.screen.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.analytics.AnalyticsManager;
import com.ixtafen.weeronline.analytics.DMPLogger;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

public final class CookiesOnBoardingFragment_MembersInjector implements MembersInjector<CookiesOnBoardingFragment> {
  /**
   * Provider fields are read only in injectMembers, where get() is called, so values are resolved
   * at injection time rather than when this injector is built.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<DMPLogger> dmpLoggerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public CookiesOnBoardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<DMPLogger> dmpLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adParametersProvider = adParametersProvider;
    this.dmpLoggerProvider = dmpLoggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; all six providers are positional, so their order
   * must match the constructor's.
   */
  public static MembersInjector<CookiesOnBoardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<DMPLogger> dmpLoggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new CookiesOnBoardingFragment_MembersInjector(androidInjectorProvider, adParametersProvider, dmpLoggerProvider, viewModelFactoryProvider, analyticsManagerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(CookiesOnBoardingFragment instance) {
    // Superclass fields are set first, the DaggerFragment injector and then the four BaseFragment
    // ones, so this class's own field is written last; the AdParameters value is passed to
    // BaseFragment's injectAdHelper.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdHelper(instance, adParametersProvider.get());
    BaseFragment_MembersInjector.injectDmpLogger(instance, dmpLoggerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Assigns the field directly, so consentManager must be accessible from this package; being
   * static, it can set the field without an injector instance.
   */
  public static void injectConsentManager(CookiesOnBoardingFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
