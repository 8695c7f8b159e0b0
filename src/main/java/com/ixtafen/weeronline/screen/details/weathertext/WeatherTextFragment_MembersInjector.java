/*
 * Fills the injectable fields of a WeatherTextFragment from four providers. The constructor, or
 * the static create wrapper around it, stores the providers. Each injectMembers call then asks
 * every provider for one value and passes it to a setter. The android injector goes to the
 * DaggerFragment setter, and the ad and view-model values go to the BaseFragment setters. The
 * consent manager is written straight into the fragment by injectConsentManager.
 */
package com.ixtafen.weeronline.screen.details.weathertext;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

public final class WeatherTextFragment_MembersInjector implements MembersInjector<WeatherTextFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public WeatherTextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adParametersProvider = adParametersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<WeatherTextFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new WeatherTextFragment_MembersInjector(androidInjectorProvider, adParametersProvider, viewModelFactoryProvider, consentManagerProvider);
  }

  /**
   * Base-class members are set before the fragment's own consentManager field. Each provider's get
   * is called once per injection, in the order shown, so a provider that returns a new object does
   * so on every call.
   */
  @Override
  public void injectMembers(WeatherTextFragment instance) {
    // androidInjector goes through DaggerFragment_MembersInjector.injectAndroidInjector. The ad and view-model values go through
    // BaseFragment_MembersInjector, so those base-class setters decide where they land. Note that
    // the AdParameters value goes to injectAdHelper.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdHelper(instance, adParametersProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Assigns the field directly from this package, so consentManager cannot be private. Being
   * static, it can set the field without an injector instance.
   */
  public static void injectConsentManager(WeatherTextFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
