package com.ixtafen.weeronline.common;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills BaseDetailActivity's fields: the fragment injectors, the view injector inherited from
 * DaggerAppCompatActivityWithView, and the CurrentViewedPlace.
 */
public final class BaseDetailActivity_MembersInjector implements MembersInjector<BaseDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  public BaseDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
  }

  public static MembersInjector<BaseDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider) {
    return new BaseDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewInjectorProvider, currentViewedPlaceProvider);
  }

  @Override
  public void injectMembers(BaseDetailActivity instance) {
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    // The view injector belongs to the superclass, so its own injector sets it. The
    // CurrentViewedPlace is assigned last by the static helper below.
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, viewInjectorProvider.get());
    // Every injectMembers call asks currentViewedPlaceProvider for a value. Whether that is the
    // same instance each time depends on the provider's binding.
    injectCurrentViewedPlace(instance, currentViewedPlaceProvider.get());
  }

  /**
   * Static so that subclass injectors can set this field directly without building this injector.
   */
  public static void injectCurrentViewedPlace(BaseDetailActivity instance,
      CurrentViewedPlace currentViewedPlace) {
    instance.currentViewedPlace = currentViewedPlace;
  }
}
