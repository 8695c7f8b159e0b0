package com.ixtafen.weeronline.injection;

import D.D_2;

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder;

import nf.b_2;

public final class GraphModule_ProvidesSnowGraphStateBuilderFactory implements b_2<SnowGraphStateBuilder> {
  @Override
  public SnowGraphStateBuilder get() {
    return providesSnowGraphStateBuilder();
  }

  public static GraphModule_ProvidesSnowGraphStateBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes back to GraphModule.INSTANCE, and get() uses this same path.
   */
  public static SnowGraphStateBuilder providesSnowGraphStateBuilder() {
    SnowGraphStateBuilder builder = GraphModule.INSTANCE.providesSnowGraphStateBuilder();
    D_2.r(builder);
    return builder;
  }

  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSnowGraphStateBuilderFactory INSTANCE = new GraphModule_ProvidesSnowGraphStateBuilderFactory();
  }
}
