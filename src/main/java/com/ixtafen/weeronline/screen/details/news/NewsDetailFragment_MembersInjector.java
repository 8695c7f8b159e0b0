/*
 * Fills a NewsDetailFragment's injected fields through Dagger. injectMembers takes one value from
 * each of five providers at call time and writes them in a fixed order: the Android injector, then
 * the base fragment's ad helper and ViewModel factory, then the fragment's own adParameters and
 * consentManager. Two separate AdParameters providers are kept, one for the base ad helper and one
 * for the fragment's field, so the two can be wired to different sources.
 */
package com.ixtafen.weeronline.screen.details.news;

import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Feeds BaseFragment's injectAdHelper. Do not swap it with adParametersProvider, which feeds the
   * fragment's own field: both have the same type, so the compiler cannot catch a mix-up.
   */
  public final Provider<AdParameters> adHelperParametersProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * Parameters are positional, and two of them share the type Provider<AdParameters>. Callers must
   * pass the ad-helper provider second and the field provider fourth.
   */
  public NewsDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AdParameters> adHelperParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.adHelperParametersProvider = adHelperParametersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adParametersProvider = adParametersProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AdParameters> adHelperParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new NewsDetailFragment_MembersInjector(dispatchingAndroidInjectorProvider, adHelperParametersProvider, viewModelFactoryProvider, adParametersProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdHelper(instance, adHelperParametersProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdParameters(instance, adParametersProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, letting a component inject a single
   * field with a value it already has.
   */
  public static void injectAdParameters(NewsDetailFragment instance, AdParameters adParameters) {
    instance.adParameters = adParameters;
  }

  public static void injectConsentManager(NewsDetailFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
