/*
 * Injects MainActivity's fields. A component-built instance holds three providers, and each
 * injectMembers call takes one value from each and writes it into the activity. The static inject
 * methods are plain field writes, so code that already holds a dependency can set one field
 * without an injector. The injector keeps no state beyond its final providers, so one instance can
 * inject any number of activities.
 */
package com.ixtafen.weeronline.screen.main;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.interstitial.InterstitialAdDispatcher;
import com.ixtafen.weeronline.navigation.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;
import dalvatia.network.analytics.AnalyticsManager;
import dalvatia.network.consent.ConsentManager;

/**
 * Sets MainActivity's injected fields: the activity's Android injector, then the view model
 * factory, then the router; the component sets the analytics manager, ad dispatcher and consent
 * manager through the static methods.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Goes to DaggerAppCompatActivity_MembersInjector rather than being written here, because the
   * Android injector field belongs to that superclass.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<Router> routerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Router> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Router> routerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() happens at injection time, not at construction. A scoped provider returns its
    // shared instance, and an unscoped one returns a new object. If a provider throws, the fields
    // after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write with no null check, so viewModelFactory must be visible to this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Not called from injectMembers, because this class holds no provider for it. Whoever builds
   * MainActivity's dependencies must call this method and the two below it.
   */
  public static void injectAnalyticsManager(MainActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdDispatcher(MainActivity instance, InterstitialAdDispatcher adDispatcher) {
    instance.adDispatcher = adDispatcher;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
