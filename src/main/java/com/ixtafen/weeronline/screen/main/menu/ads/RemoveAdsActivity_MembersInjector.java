/*
 * Sets a RemoveAdsActivity's dependency fields from five providers kept since construction.
 * Nothing is resolved at construction. injectMembers calls get on each provider in turn. It
 * assigns the support and framework fragment injectors directly, sets the view injector and the
 * current viewed place through the base-class injectors' static helpers, and finally stores the
 * activity's own ViewModelProvider.Factory. Inherited fields are always set before the subclass's
 * field.
 */
package com.ixtafen.weeronline.screen.main.menu.ads;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RemoveAdsActivity_MembersInjector implements MembersInjector<RemoveAdsActivity> {
  /**
   * Resolved anew on every injectMembers call; the activity keeps the value returned at that
   * moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  /**
   * Supplies the factory the activity stores; no ViewModel instance is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemoveAdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor; it forwards the providers unresolved.
   */
  public static MembersInjector<RemoveAdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RemoveAdsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(RemoveAdsActivity instance) {
    // These inherited fields are assigned in place, so they must stay accessible from this
    // package.
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    // The superclass injectors' static setters handle the inherited fields, so the writes for each
    // class stay in one place.
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    // Set after every inherited field, as the last write of the injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static setter usable without an injector instance. It writes the factory exactly as
   * given, null included.
   */
  public static void injectViewModelFactory(
      RemoveAdsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
