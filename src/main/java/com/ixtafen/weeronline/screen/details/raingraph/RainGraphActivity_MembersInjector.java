/*
 * Fills the dependency fields of a RainGraphActivity from four providers. The providers are stored
 * at construction, either directly or through create, and nothing is resolved until injectMembers
 * runs. injectMembers then calls get on each provider and writes the results into the activity in
 * a fixed order. The two fragment injectors are assigned directly. The view injector and the
 * current viewed place are set through the static helpers of the base-class injectors.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RainGraphActivity_MembersInjector implements MembersInjector<RainGraphActivity> {
  /**
   * Yields the dispatcher for support-library fragments; it is resolved again on every
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Kept apart from the support one because the platform's android.app.Fragment is a different
   * type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  public RainGraphActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
  }

  /**
   * Static factory that forwards the same four providers to the constructor. It resolves none of
   * them, so no dependency is built until injection.
   */
  public static MembersInjector<RainGraphActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider) {
    return new RainGraphActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider);
  }

  @Override
  public final void injectMembers(RainGraphActivity instance) {
    // The fragment injector fields are assigned in place, so they must stay visible from this
    // package. Making them private would stop this line from compiling.
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    // Inherited fields are set through the superclass injectors' static setters, so each class's
    // field writes are defined in one place.
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    // The current viewed place is set last, after the view injector; the activity's own class
    // declares no further fields to set here.
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
  }
}
