/*
 * Supplies the SnowGraphStateBuilder binding as a Dagger Factory. get() and the static
 * providesSnowGraphStateBuilder() both delegate to the GraphModule singleton and fail on a null
 * result. The factory is stateless, so create() shares one instance.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder;

import dagger.internal.Factory;

public final class GraphModule_ProvidesSnowGraphStateBuilderFactory implements Factory<SnowGraphStateBuilder> {
  @Override
  public SnowGraphStateBuilder get() {
    return providesSnowGraphStateBuilder();
  }

  public static GraphModule_ProvidesSnowGraphStateBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowGraphStateBuilder providesSnowGraphStateBuilder() {
    SnowGraphStateBuilder builder = GraphModule.INSTANCE.providesSnowGraphStateBuilder();
    // A null from the module method raises an exception here rather than reaching the injection
    // site.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }

  /**
   * The nested class delays creating the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSnowGraphStateBuilderFactory INSTANCE = new GraphModule_ProvidesSnowGraphStateBuilderFactory();
  }
}
