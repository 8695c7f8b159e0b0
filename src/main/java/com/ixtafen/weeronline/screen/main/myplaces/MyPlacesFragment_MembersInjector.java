/*
 * Fills a MyPlacesFragment's injected fields from four providers. injectMembers pulls a value from
 * each provider at call time. It writes the three base-class fields through the Dagger Android and
 * BaseFragment injectors, then sets the fragment's own toast anchor state. The static create and
 * injectToastAnchorState methods let wiring code build this injector or set that one field
 * directly.
 */
package com.ixtafen.weeronline.screen.main.myplaces;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.ads.AdParameters;
import com.ixtafen.weeronline.support.app.BaseFragment_MembersInjector;
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Sets BaseFragment's fields (Android injector, ad parameters, view model factory), then the
 * toast anchor state that MyPlacesFragment reads when its content is first composed.
 */
public final class MyPlacesFragment_MembersInjector implements MembersInjector<MyPlacesFragment> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AdParameters> adHelperProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ToastAnchorState> toastAnchorStateProvider;

  public MyPlacesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastAnchorState> toastAnchorStateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adHelperProvider = adHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastAnchorStateProvider = toastAnchorStateProvider;
  }

  public static MembersInjector<MyPlacesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdParameters> adHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastAnchorState> toastAnchorStateProvider) {
    return new MyPlacesFragment_MembersInjector(androidInjectorProvider, adHelperProvider, viewModelFactoryProvider, toastAnchorStateProvider);
  }

  @Override
  public void injectMembers(MyPlacesFragment instance) {
    // Superclass fields are set first, from the Dagger fragment base through BaseFragment, and the
    // subclass field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdHelper(instance, adHelperProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each injectMembers call asks the provider again; whether it returns the same object each
    // time depends on how that provider is scoped.
    injectToastAnchorState(instance, toastAnchorStateProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's toastAnchorState must be visible from this
   * package.
   */
  public static void injectToastAnchorState(MyPlacesFragment instance,
      ToastAnchorState toastAnchorState) {
    instance.toastAnchorState = toastAnchorState;
  }
}
