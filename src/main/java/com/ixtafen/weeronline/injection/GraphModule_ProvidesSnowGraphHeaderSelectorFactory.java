/*
 * Supplies the SnowGraphHeaderSelector binding as a Dagger Factory. get() and the static
 * providesSnowGraphHeaderSelector() both call the GraphModule singleton and reject a null result.
 * The factory holds no state, so create() always returns one shared instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector;

import dagger.internal.Factory;

public final class GraphModule_ProvidesSnowGraphHeaderSelectorFactory implements Factory<SnowGraphHeaderSelector> {
  @Override
  public SnowGraphHeaderSelector get() {
    return providesSnowGraphHeaderSelector();
  }

  public static GraphModule_ProvidesSnowGraphHeaderSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowGraphHeaderSelector providesSnowGraphHeaderSelector() {
    SnowGraphHeaderSelector selector = GraphModule.INSTANCE.providesSnowGraphHeaderSelector();
    // Throws if the module method returned null, so callers never receive a null selector.
    Preconditions.checkNotNullFromProvides(selector);
    return selector;
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on the first create() call that touches this
   * class.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSnowGraphHeaderSelectorFactory INSTANCE = new GraphModule_ProvidesSnowGraphHeaderSelectorFactory();
  }
}
