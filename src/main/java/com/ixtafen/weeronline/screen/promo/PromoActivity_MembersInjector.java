/*
 * Fills the dependency fields of a PromoActivity from three providers: one fragment injector for
 * support-library fragments, one for framework fragments, and a ViewModel factory. The constructor
 * and create only store the providers. Values are fetched only when injectMembers runs, and each
 * value is written straight into a field of the activity, so those fields must be reachable from
 * this package. Setting the ViewModel factory is also exposed as a static method, so that field
 * can be assigned on its own.
 */
package com.ixtafen.weeronline.screen.promo;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromoActivity_MembersInjector implements MembersInjector<PromoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the providers are held without being called, so no dependency is
   * resolved until injectMembers.
   */
  public static MembersInjector<PromoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromoActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are set in a fixed order: support injector, then framework injector, then ViewModel
   * factory. If one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PromoActivity instance) {
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      PromoActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
