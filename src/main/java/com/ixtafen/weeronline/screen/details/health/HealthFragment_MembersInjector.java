/*
 * Fills a HealthFragment's injected fields through Dagger. injectMembers reads one value from each
 * of four providers and writes them in a fixed order: first the Android injector declared by
 * DaggerFragment, then the ad helper and ViewModel factory that BaseFragment declares, and last
 * the fragment's own userRepository. Values are taken when injectMembers runs, not when the
 * injector is created, so one injector can fill many fragment instances.
 */
package com.ixtafen.weeronline.screen.details.health;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class HealthFragment_MembersInjector implements MembersInjector<HealthFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<AdParameters> adParametersProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public HealthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.adParametersProvider = adParametersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HealthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AdParameters> adParametersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HealthFragment_MembersInjector(dispatchingAndroidInjectorProvider, adParametersProvider, viewModelFactoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HealthFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The AdParameters value is what injectAdHelper receives for the base fragment's ad helper.
    BaseFragment_MembersInjector.injectAdHelper(instance, adParametersProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so userRepository must stay visible to this package; being static,
   * it lets a component inject this one field with a value it already has.
   */
  public static void injectUserRepository(HealthFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
