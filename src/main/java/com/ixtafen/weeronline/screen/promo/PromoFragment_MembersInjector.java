/*
 * Injects three dependencies into a PromoFragment. Providers for the view model factory, the rain
 * graph state builder and the rain tile header selector are stored at construction. injectMembers
 * calls get() on each provider in that order and passes each value to the matching static setter,
 * which assigns the fragment's field directly. Unlike the setters in other injectors, none of
 * these go through a shared base-class injector; all three are defined in this class.
 */
package com.ixtafen.weeronline.screen.promo;

import androidx.lifecycle.ViewModelProvider;

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder;
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RainGraphStateBuilder> rainGraphStateBuilderProvider;

  public final Provider<RainTileHeaderSelector> rainTileHeaderSelectorProvider;

  /**
   * Stores references only. Nothing is resolved until injectMembers.
   */
  public PromoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RainGraphStateBuilder> rainGraphStateBuilderProvider,
      Provider<RainTileHeaderSelector> rainTileHeaderSelectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rainGraphStateBuilderProvider = rainGraphStateBuilderProvider;
    this.rainTileHeaderSelectorProvider = rainTileHeaderSelectorProvider;
  }

  public static MembersInjector<PromoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RainGraphStateBuilder> rainGraphStateBuilderProvider,
      Provider<RainTileHeaderSelector> rainTileHeaderSelectorProvider) {
    return new PromoFragment_MembersInjector(viewModelFactoryProvider, rainGraphStateBuilderProvider, rainTileHeaderSelectorProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    // Each get() happens at injection time, so the fragment receives whatever each provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRainGraphStateBuilder(instance, rainGraphStateBuilderProvider.get());
    injectRainTileHeaderSelector(instance, rainTileHeaderSelectorProvider.get());
  }

  /**
   * Each setter can be called on its own to replace a single field. There is no null check, so a
   * null argument is stored as is.
   */
  public static void injectRainGraphStateBuilder(PromoFragment instance,
      RainGraphStateBuilder rainGraphStateBuilder) {
    instance.rainGraphStateBuilder = rainGraphStateBuilder;
  }

  public static void injectRainTileHeaderSelector(PromoFragment instance,
      RainTileHeaderSelector rainTileHeaderSelector) {
    instance.rainTileHeaderSelector = rainTileHeaderSelector;
  }

  /**
   * Same pattern as the other setters: a plain field assignment with no validation.
   */
  public static void injectViewModelFactory(PromoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
