package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector;

import nf.b_2;

public final class GraphModule_ProvidesSnowGraphHeaderSelectorFactory implements b_2<SnowGraphHeaderSelector> {
  @Override
  public SnowGraphHeaderSelector get() {
    return providesSnowGraphHeaderSelector();
  }

  /**
   * Never builds a new factory; every caller shares the one InstanceHolder instance.
   */
  public static GraphModule_ProvidesSnowGraphHeaderSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here: each call asks GraphModule.INSTANCE again, so any reuse of the
   * selector is up to that module.
   */
  public static SnowGraphHeaderSelector providesSnowGraphHeaderSelector() {
    SnowGraphHeaderSelector selector = GraphModule.INSTANCE.providesSnowGraphHeaderSelector();
    D_2.r(selector);
    return selector;
  }

  /**
   * The instance is created once, when this holder class is first initialised, not when the outer
   * class loads.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSnowGraphHeaderSelectorFactory INSTANCE = new GraphModule_ProvidesSnowGraphHeaderSelectorFactory();
  }
}
