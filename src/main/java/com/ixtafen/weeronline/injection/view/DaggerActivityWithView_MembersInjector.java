/*
 * Fills the injector fields of a DaggerActivityWithView. injectMembers first sets the
 * activity-level DispatchingAndroidInjector through dagger.android's
 * DaggerActivity_MembersInjector. It then stores the View-typed DispatchingAndroidInjector in the
 * instance's viewInjector field. Both injectors are resolved from their providers at injection
 * time, not at construction.
 */
package com.ixtafen.weeronline.injection.view;

import android.view.View;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class DaggerActivityWithView_MembersInjector implements MembersInjector<DaggerActivityWithView> {
  /**
   * Supplies the general injector that the base DaggerActivity field receives.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  public DaggerActivityWithView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
  }

  public static MembersInjector<DaggerActivityWithView> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider) {
    return new DaggerActivityWithView_MembersInjector(injectorProvider, viewInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerActivityWithView instance) {
    // The inherited field is set by the library's own injector, so this class only writes the
    // field its subclass adds.
    dagger.android.DaggerActivity_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    injectViewInjector(instance, viewInjectorProvider.get());
  }

  /**
   * Writes viewInjector directly with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectViewInjector(DaggerActivityWithView instance,
      DispatchingAndroidInjector<View> viewInjector) {
    instance.viewInjector = viewInjector;
  }
}
