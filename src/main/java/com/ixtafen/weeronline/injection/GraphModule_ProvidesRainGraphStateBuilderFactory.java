/*
 * Hands Dagger a shared, stateless factory for the rain graph state builder, which defers to the
 * GraphModule singleton and rejects a null result.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder;

import dagger.internal.Factory;

public final class GraphModule_ProvidesRainGraphStateBuilderFactory implements Factory<RainGraphStateBuilder> {
  @Override
  public RainGraphStateBuilder get() {
    return providesRainGraphStateBuilder();
  }

  public static GraphModule_ProvidesRainGraphStateBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RainGraphStateBuilder providesRainGraphStateBuilder() {
    RainGraphStateBuilder builder = GraphModule.INSTANCE.providesRainGraphStateBuilder();
    // Throws NullPointerException if the module returned null, so consumers never get a null
    // builder.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once, when create()
   * first runs.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesRainGraphStateBuilderFactory INSTANCE = new GraphModule_ProvidesRainGraphStateBuilderFactory();
  }
}
