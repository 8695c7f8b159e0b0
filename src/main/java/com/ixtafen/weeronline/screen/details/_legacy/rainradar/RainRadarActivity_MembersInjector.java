/*
 * Fills a rain radar activity's injected fields from five providers, so the activity gets its
 * fragment injectors, view injector, current place and user repository without building them. A
 * caller gets the injector through create or the constructor, which only keep the providers. Each
 * later injectMembers call pulls one value from every provider and writes it onto the given
 * activity. Fields declared on base classes are set first, partly through those base classes' own
 * injector helpers, and the activity's own user repository is set last.
 */
package com.ixtafen.weeronline.screen.details._legacy.rainradar;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RainRadarActivity_MembersInjector implements MembersInjector<RainRadarActivity> {
  /**
   * Support-library fragments and framework fragments each have their own provider, and their
   * values go into two separate activity fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RainRadarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RainRadarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RainRadarActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        viewInjectorProvider, 
        currentViewedPlaceProvider, 
        userRepositoryProvider);
  }

  /**
   * Every provider's get is called once per call, and the activity keeps whatever each returns at
   * that moment. The order runs from the base-class fields to the activity's own repository field,
   * and all five are set before the method returns.
   */
  @Override
  public void injectMembers(RainRadarActivity instance) {
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(instance, currentViewedPlaceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Because it is static, it can set just the repository without an injector instance. It assigns
   * the package-visible field directly and stores whatever value is passed.
   */
  public static void injectUserRepository(RainRadarActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
