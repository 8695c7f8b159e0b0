/*
 * Supplies the SunDetailInfoSelector binding as a Dagger Factory. get() and the static
 * providesSunDetailInfoSelector() both delegate to the GraphModule singleton and reject null. The
 * factory keeps no fields, so create() returns one shared instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfoSelector;

import dagger.internal.Factory;

public final class GraphModule_ProvidesSunDetailInfoSelectorFactory implements Factory<SunDetailInfoSelector> {
  @Override
  public SunDetailInfoSelector get() {
    return providesSunDetailInfoSelector();
  }

  public static GraphModule_ProvidesSunDetailInfoSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SunDetailInfoSelector providesSunDetailInfoSelector() {
    SunDetailInfoSelector selector = GraphModule.INSTANCE.providesSunDetailInfoSelector();
    // Fails fast if GraphModule returns null for this binding.
    Preconditions.checkNotNullFromProvides(selector);
    return selector;
  }

  /**
   * INSTANCE is built lazily and once, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSunDetailInfoSelectorFactory INSTANCE = new GraphModule_ProvidesSunDetailInfoSelectorFactory();
  }
}
