/*
 * Fills a NewsFragment's child fragment dispatcher and view-model factory from two providers kept
 * since construction. injectMembers reads each provider once per call. It assigns the dispatcher
 * field directly and routes the factory through the static injectViewModelFactory, which other
 * code may also call on its own.
 */
package com.ixtafen.weeronline.screen.main.news;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The dispatcher is set before the factory, and neither value is checked for null before being
   * stored.
   */
  @Override
  public void injectMembers(NewsFragment instance) {
    instance.childFragmentInjector = childFragmentInjectorProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the argument without any check.
   */
  public static void injectViewModelFactory(
      NewsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
