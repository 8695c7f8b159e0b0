/*
 * Dagger members injector for BaseActivityWithView. It holds providers for the support-fragment,
 * framework-fragment and view dispatching injectors and, on injectMembers, copies one value from
 * each into the activity. The two fragment injectors are assigned directly, while the view
 * injector goes through the parent injector's static helper.
 */
package com.ixtafen.weeronline.common;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.ixtafen.weeronline.injection.view.DaggerAppCompatActivityWithView_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityWithView_MembersInjector implements MembersInjector<BaseActivityWithView> {
  /**
   * Each of these providers is asked once per injectMembers call; the instances they return end up
   * in the activity's fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewInjectorProvider;

  public BaseActivityWithView_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewInjectorProvider = viewInjectorProvider;
  }

  public static MembersInjector<BaseActivityWithView> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<View>> viewInjectorProvider) {
    return new BaseActivityWithView_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivityWithView instance) {
    instance.supportFragmentInjector = supportFragmentInjectorProvider.get();
    instance.frameworkFragmentInjector = frameworkFragmentInjectorProvider.get();
    // Using DaggerAppCompatActivityWithView_MembersInjector keeps the view-injector field set in
    // exactly the same way as for that parent type.
    DaggerAppCompatActivityWithView_MembersInjector.injectViewInjector(instance, viewInjectorProvider.get());
  }
}
