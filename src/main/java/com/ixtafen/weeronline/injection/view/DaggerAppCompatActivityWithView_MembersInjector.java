/*
 * Fills the injector fields of a DaggerAppCompatActivityWithView. injectMembers first sets the
 * inherited DispatchingAndroidInjector using dagger.android.support's
 * DaggerAppCompatActivity_MembersInjector. It then assigns the View-typed injector to
 * viewInjector. Each provider is queried once per injectMembers call, so repeated injection
 * fetches fresh values.
 */
package com.ixtafen.weeronline.injection.view;

import android.view.View;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class DaggerAppCompatActivityWithView_MembersInjector implements MembersInjector<DaggerAppCompatActivityWithView> {
  /**
   * Source of the general injector stored in the DaggerAppCompatActivity base field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  public DaggerAppCompatActivityWithView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
  }

  public static MembersInjector<DaggerAppCompatActivityWithView> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider) {
    return new DaggerAppCompatActivityWithView_MembersInjector(injectorProvider, viewInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerAppCompatActivityWithView instance) {
    // The support-library variant is used because the base type is DaggerAppCompatActivity, not
    // DaggerActivity.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    injectViewInjector(instance, viewInjectorProvider.get());
  }

  /**
   * Plain field assignment with no null check; the viewInjector field must be accessible from this
   * package.
   */
  public static void injectViewInjector(DaggerAppCompatActivityWithView instance,
      DispatchingAndroidInjector<View> viewInjector) {
    instance.viewInjector = viewInjector;
  }
}
