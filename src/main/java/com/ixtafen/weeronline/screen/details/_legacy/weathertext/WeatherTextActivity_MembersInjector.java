/*
 * Dagger members injector that fills WeatherTextActivity's injected fields from four providers.
 * create and the constructor only store the providers. Each injectMembers call then pulls a value
 * from every provider and writes it into the activity: the base-class fields first, and the
 * activity's own userRepository last. The activity must receive this before it reads any of those
 * fields.
 */
package com.ixtafen.weeronline.screen.details._legacy.weathertext;

import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, covering BaseDetailActivity, the activity classes above
 * it and WeatherTextActivity itself.
 */
public final class WeatherTextActivity_MembersInjector implements MembersInjector<WeatherTextActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WeatherTextActivity_MembersInjector(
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
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<WeatherTextActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WeatherTextActivity_MembersInjector(
        androidInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        userRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per call. Base-class fields (android injector, view
   * injector, current viewed place) are set first, then this class's userRepository. All of them
   * must be set before onCreate reads userRepository or the current place.
   */
  @Override
  public void injectMembers(WeatherTextActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set on its own without the other providers. It assigns the
   * package-private field directly, so it works only from this package.
   */
  public static void injectUserRepository(
      WeatherTextActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
