/*
 * Fills four injectable fields of a HayFeverActivity from providers passed in at construction. The
 * constructor or create stores the providers, and each injectMembers call takes one value from
 * each provider and assigns it. The android injector is set through the support library's own
 * injector helper, the view injector and current viewed place through the helpers of the other
 * injector classes, and the user repository through this class's own helper, in that order.
 */
package com.ixtafen.weeronline.screen.details.health.hayfever;

import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps nothing but the four providers, so a single instance can serve many activities.
 */
public final class HayFeverActivity_MembersInjector implements MembersInjector<HayFeverActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HayFeverActivity_MembersInjector(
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
   * Same as the constructor but typed as the MembersInjector interface.
   */
  public static MembersInjector<HayFeverActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HayFeverActivity_MembersInjector(
        androidInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(HayFeverActivity instance) {
    // The android injector field comes from the support DaggerAppCompatActivity type, so it is
    // written through that library's static helper.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(
        instance, viewInjectorProvider.get());
    // The current viewed place field is set through the detail base type's injector helper rather
    // than directly.
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static and public so that only the repository can be set on an existing activity. A null
   * argument is stored unchanged.
   */
  public static void injectUserRepository(
      HayFeverActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
