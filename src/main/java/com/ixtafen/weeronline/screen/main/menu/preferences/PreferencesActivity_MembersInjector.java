/*
 * Fills the dependency fields of a PreferencesActivity from five providers held since
 * construction. The constructor and create only store the providers; values are read later, one
 * from each provider, when injectMembers runs on an instance. The support and framework fragment
 * dispatchers are assigned directly. The view dispatcher and current place are passed to static
 * helpers of the parent types' injectors. The activity's own view-model factory goes through
 * injectViewModelFactory below. Until that call has been made, none of these fields hold injected
 * values.
 */
package com.ixtafen.weeronline.screen.main.menu.preferences;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.common.BaseDetailActivity_MembersInjector;
import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  private final Provider<CurrentViewedPlace> currentViewedPlaceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PreferencesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
    this.currentViewedPlaceProvider = currentViewedPlaceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreferencesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider,
      Provider<CurrentViewedPlace> currentViewedPlaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PreferencesActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewInjectorProvider,
        currentViewedPlaceProvider,
        viewModelFactoryProvider);
  }

  /**
   * Order runs from the most general members to the activity's own. Each provider is read exactly
   * once per call, so repeated injection may swap in new objects if a provider does not reuse
   * them. Nothing here rejects a null value from any provider.
   */
  @Override
  public void injectMembers(PreferencesActivity instance) {
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, viewInjectorProvider.get());
    BaseDetailActivity_MembersInjector.injectCurrentViewedPlace(
        instance, currentViewedPlaceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the factory field can be set on its own, for example with a substitute
   * factory, without the other four providers. The argument is stored unchecked.
   */
  public static void injectViewModelFactory(
      PreferencesActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
