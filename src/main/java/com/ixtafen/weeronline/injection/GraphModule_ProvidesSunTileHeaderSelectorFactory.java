package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector;

import nf.b_2;

/**
 * One shared instance from InstanceHolder; the factory itself has no fields.
 */
public final class GraphModule_ProvidesSunTileHeaderSelectorFactory implements b_2<SunTileHeaderSelector> {
  @Override
  public SunTileHeaderSelector get() {
    return providesSunTileHeaderSelector();
  }

  public static GraphModule_ProvidesSunTileHeaderSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, so both routes return whatever GraphModule.INSTANCE gives on that call.
   */
  public static SunTileHeaderSelector providesSunTileHeaderSelector() {
    SunTileHeaderSelector selector = GraphModule.INSTANCE.providesSunTileHeaderSelector();
    D_2.r(selector);
    return selector;
  }

  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSunTileHeaderSelectorFactory INSTANCE = new GraphModule_ProvidesSunTileHeaderSelectorFactory();
  }
}
