/*
 * Supplies the SunTileHeaderSelector binding as a Dagger Factory. get() and the static
 * providesSunTileHeaderSelector() both delegate to the GraphModule singleton and reject null. The
 * factory is stateless, so create() hands out a single shared instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector;

import dagger.internal.Factory;

public final class GraphModule_ProvidesSunTileHeaderSelectorFactory implements Factory<SunTileHeaderSelector> {
  @Override
  public SunTileHeaderSelector get() {
    return providesSunTileHeaderSelector();
  }

  public static GraphModule_ProvidesSunTileHeaderSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SunTileHeaderSelector providesSunTileHeaderSelector() {
    SunTileHeaderSelector selector = GraphModule.INSTANCE.providesSunTileHeaderSelector();
    // Converts a null from the module into an immediate exception.
    Preconditions.checkNotNullFromProvides(selector);
    return selector;
  }

  /**
   * Holder class keeps the shared instance unbuilt until create() first needs it.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSunTileHeaderSelectorFactory INSTANCE = new GraphModule_ProvidesSunTileHeaderSelectorFactory();
  }
}
