/*
 * Fills the injectable fields of an already created PaywallActivity. injectMembers takes one value
 * from each of three providers and writes it into the activity. The Android injector is set
 * through the DaggerAppCompatActivity injector, and the ViewModel factory and consent manager are
 * set through this class's static helpers. Each injectMembers call runs get on every provider
 * again, so the providers' own scoping decides whether instances are shared between activities.
 */
package com.ixtafen.weeronline.paywall;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import dalvatia.network.consent.ConsentManager;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public PaywallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new PaywallActivity_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // The base-class injector field is set first, before the two paywall fields.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * These static helpers assign one field directly, so a caller that already holds the value needs
   * no provider.
   */
  public static void injectConsentManager(PaywallActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectViewModelFactory(PaywallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
