package com.ixtafen.weeronline.screen.details._legacy.weathertext;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector that fills the fields of WeatherTextActivity from the providers it is
 * given. The base-class injectors are reused, so the fields declared up the hierarchy are set the
 * same way as for other detail activities.
 */
public final class WeatherTextActivity_MembersInjector implements MembersInjector<WeatherTextActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WeatherTextActivity_MembersInjector(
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

  public static MembersInjector<WeatherTextActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WeatherTextActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        userRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per call. Base-class fields (fragment injectors, view
   * injector, current viewed place) are set first, then this class's userRepository. All of them
   * must be set before onCreate reads userRepository or the current place.
   */
  @Override
  public void injectMembers(WeatherTextActivity instance) {
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static so that subclasses or tests can set userRepository directly without building the whole
   * injector.
   */
  public static void injectUserRepository(
      WeatherTextActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
