/*
 * Exposes a single shared Dagger factory that obtains the rain tile header selector from the
 * GraphModule singleton and checks that it is not null.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector;

import dagger.internal.Factory;

public final class GraphModule_ProvidesRainTileHeaderSelectorFactory implements Factory<RainTileHeaderSelector> {
  @Override
  public RainTileHeaderSelector get() {
    // No caching here: each get() asks the module again for a selector.
    return providesRainTileHeaderSelector();
  }

  public static GraphModule_ProvidesRainTileHeaderSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RainTileHeaderSelector providesRainTileHeaderSelector() {
    RainTileHeaderSelector selector = GraphModule.INSTANCE.providesRainTileHeaderSelector();
    // A null from the module raises NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(selector);
    return selector;
  }

  public static final class InstanceHolder {
    public static final GraphModule_ProvidesRainTileHeaderSelectorFactory INSTANCE = new GraphModule_ProvidesRainTileHeaderSelectorFactory();
  }
}
