/*
 * Injects MainFragment. Each injectMembers call takes one value from each of three providers and
 * hands it to the superclass injectors, dagger.android's fragment injector and BaseFragment's. The
 * inherited fields are therefore set through the same static setters the base classes use. The
 * three static methods for the fragment's own fields are never called from injectMembers and have
 * no provider here; they only write a field. The only state is the final providers.
 */
package com.ixtafen.weeronline.screen.main;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.ui.support.toast.ToastController;
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;
import dalvatia.network.consent.ConsentManager;

/**
 * injectMembers sets the fields MainFragment inherits from BaseFragment, in BaseFragment's order
 * (Android injector, ad parameters, view model factory); the component sets its own (consent
 * manager, toast controller, toast anchor) through the static methods.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies AdParameters, which BaseFragment_MembersInjector.injectAdHelper receives.
   */
  public final Provider<AdParameters> adHelperProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adHelperProvider = adHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, adHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Providers are read once per call, in this order. If one throws, the fields after it are left
    // unset.
    BaseFragment_MembersInjector.injectAdHelper(instance, adHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no null check; the caller supplies the value.
   */
  public static void injectConsentManager(MainFragment instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectToastController(MainFragment instance, ToastController toastController) {
    instance.toastController = toastController;
  }

  public static void injectToastAnchorState(MainFragment instance, ToastAnchorState toastAnchorState) {
    instance.toastAnchorState = toastAnchorState;
  }
}
