/*
 * Injects a TwoDaysActivity from four providers kept since construction. injectMembers resolves
 * each provider and passes the value to a setter, working from the top of the class hierarchy
 * down. First a single DispatchingAndroidInjector over Object is set through the support library's
 * DaggerAppCompatActivity injector. Then the view injector and the current viewed place are set
 * through the base-class injectors. Last comes the user repository, through injectUserRepository
 * in this class.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwoDaysActivity_MembersInjector implements MembersInjector<TwoDaysActivity> {
  /**
   * One dispatcher typed on Object takes the place of the separate support and framework fragment
   * injectors that the other activities here receive.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TwoDaysActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TwoDaysActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TwoDaysActivity_MembersInjector(
        androidInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        userRepositoryProvider);
  }

  @Override
  public final void injectMembers(TwoDaysActivity instance) {
    // The Object dispatcher is set through the support library's own static setter rather than by
    // direct field assignment.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    // The activity's own field is written after every inherited one.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance, in the same way the
   * base-class helpers are called above. It writes the value exactly as given.
   */
  public static void injectUserRepository(
      TwoDaysActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
