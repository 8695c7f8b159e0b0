/*
 * Fills the injectable fields of an ActivitiesActivity from five providers passed in at
 * construction. The constructor or the static create method stores the providers and nothing else.
 * Each injectMembers call then asks every provider for one value and writes it onto the given
 * activity. The two fragment injectors are assigned directly, the view injector and current viewed
 * place go through the helpers of the other injector classes, and the view model factory is set
 * last through this class's own helper.
 */
package com.ixtafen.weeronline.screen.details.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps no per-activity state, so one instance can inject any number of activities, and each call
 * reads its providers afresh.
 */
public final class ActivitiesActivity_MembersInjector implements MembersInjector<ActivitiesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivitiesActivity_MembersInjector(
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
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<ActivitiesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivitiesActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesActivity instance) {
    // These two fields are assigned on the instance directly, while the fields after them are set
    // through static helper methods.
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    // Fields belonging to other types in the hierarchy are set through the helpers of those types'
    // own injector classes.
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so that other code can set only this field on an existing activity without
   * building the whole injector. The value is stored as given, even if it is null.
   */
  public static void injectViewModelFactory(
      ActivitiesActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
