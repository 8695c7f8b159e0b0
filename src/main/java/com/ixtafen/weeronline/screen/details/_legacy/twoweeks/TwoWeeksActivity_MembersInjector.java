/*
 * Wires dependency injection for TwoWeeksActivity. The constructor or create stores four
 * providers, and injectMembers later reads each one once and hands the results to the activity.
 * Three of the values are written through static helpers of the base classes' injectors, and only
 * the user repository is assigned in this class. A single Object-typed DispatchingAndroidInjector
 * covers Android injection here, where the rain radar injector uses separate support and framework
 * fragment injectors.
 */
package com.ixtafen.weeronline.screen.details._legacy.twoweeks;

import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields from the four providers, including those declared on its
 * base classes. Adding a dependency to a base class means adding a provider and an assignment
 * here.
 */
public final class TwoWeeksActivity_MembersInjector implements MembersInjector<TwoWeeksActivity> {
  /**
   * This one dispatching injector is typed on Object. It is passed to the Dagger support
   * activity's own injector helper rather than set on a field here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TwoWeeksActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Takes the same four providers, in the same order as the constructor, and wraps them in a new
   * injector.
   */
  public static MembersInjector<TwoWeeksActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TwoWeeksActivity_MembersInjector(
        androidInjectorProvider, 
        viewInjectorProvider, 
        currentViewedPlaceProvider, 
        userRepositoryProvider);
  }

  /**
   * The order runs from the outermost base class to the activity itself, and each provider's get
   * is called exactly once per call. The user repository is set last, and all four values are in
   * place before the method returns.
   */
  @Override
  public void injectMembers(TwoWeeksActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(instance, currentViewedPlaceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes straight into the activity's package-visible field. TwoWeeksActivity reads it in
   * onCreate to decide whether to insert the two extra null rows, so it must be set before then.
   */
  public static void injectUserRepository(TwoWeeksActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
