/*
 * Dagger members injector for BaseDetailActivity. It stores three providers and, on injectMembers,
 * fetches one value from each and hands them to the field-setting helpers in a fixed sequence: the
 * android injector through DaggerAppCompatActivity's injector, the view injector through
 * DaggerAppCompatActivityWithView's, then CurrentViewedPlace through this class's own helper.
 */
package com.ixtafen.weeronline.common;

import android.view.View;

import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills BaseDetailActivity's fields: the android injector, the view injector inherited from
 * DaggerAppCompatActivityWithView, and the CurrentViewedPlace.
 */
public final class BaseDetailActivity_MembersInjector implements MembersInjector<BaseDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  /**
   * Queried on each injection; whether every detail activity sees the same CurrentViewedPlace
   * depends on that provider's scope.
   */
  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  public BaseDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
  }

  public static MembersInjector<BaseDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider) {
    return new BaseDetailActivity_MembersInjector(androidInjectorProvider, viewInjectorProvider, currentViewedPlaceProvider);
  }

  @Override
  public void injectMembers(BaseDetailActivity instance) {
    // The inherited fields are set through their own types' static helpers rather than assigned
    // here.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, viewInjectorProvider.get());
    injectCurrentViewedPlace(instance, currentViewedPlaceProvider.get());
  }

  /**
   * Public and static, so any injector can set this field on a BaseDetailActivity without an
   * instance of this class.
   */
  public static void injectCurrentViewedPlace(BaseDetailActivity instance,
      CurrentViewedPlace currentViewedPlace) {
    instance.currentViewedPlace = currentViewedPlace;
  }
}
