/*
 * Fills the dependency fields of a CookiesOnBoardingFragment for Dagger. The four providers are
 * stored once, through the constructor or create(). Each injectMembers call then pulls one value
 * from each provider and writes it into the fragment. The Android injector and the two base-class
 * values go through setters in DaggerFragment_MembersInjector and BaseFragment_MembersInjector,
 * and the consent manager goes through this class's own static setter. Until injectMembers runs on
 * a fragment, none of these fields are set by this class.
 */
package com.ixtafen.weeronline.screen.onboarding.cookies;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

public final class CookiesOnBoardingFragment_MembersInjector implements MembersInjector<CookiesOnBoardingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * Only stores the providers. No provider's get() is called until injectMembers.
   */
  public CookiesOnBoardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.androidInjector = androidInjector;
    this.adParametersProvider = adParametersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so Dagger code can build the
   * injector from the providers alone.
   */
  public static MembersInjector<CookiesOnBoardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new CookiesOnBoardingFragment_MembersInjector(androidInjector, adParametersProvider, viewModelFactoryProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(CookiesOnBoardingFragment instance) {
    // androidInjector goes through DaggerFragment's own injector, while the ad and view model fields go through
    // BaseFragment_MembersInjector's static setters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The AdParameters value is handed to a setter named injectAdHelper. Which fragment field it
    // fills is decided by that setter, not here.
    BaseFragment_MembersInjector.injectAdHelper(instance, adParametersProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Public and static, so the consent manager can be set on a fragment directly without any
   * provider. It assigns with no null check, so passing null leaves consentManager null.
   */
  public static void injectConsentManager(CookiesOnBoardingFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
