/*
 * Supplies the SunGraphStateBuilder binding as a Dagger Factory. get() and the static
 * providesSunGraphStateBuilder() both call the GraphModule singleton and reject a null result.
 * Since no state is held, create() always returns the same factory.
 */
package com.ixtafen.weeronline.injection;

import dagger.internal.Preconditions;

import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder;

import dagger.internal.Factory;

public final class GraphModule_ProvidesSunGraphStateBuilderFactory implements Factory<SunGraphStateBuilder> {
  @Override
  public SunGraphStateBuilder get() {
    return providesSunGraphStateBuilder();
  }

  public static GraphModule_ProvidesSunGraphStateBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SunGraphStateBuilder providesSunGraphStateBuilder() {
    SunGraphStateBuilder builder = GraphModule.INSTANCE.providesSunGraphStateBuilder();
    // Throws on a null builder so the injected dependency is guaranteed non-null.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }

  /**
   * Lazy, once-only creation of the shared factory through JVM class initialization.
   */
  public static final class InstanceHolder {
    public static final GraphModule_ProvidesSunGraphStateBuilderFactory INSTANCE = new GraphModule_ProvidesSunGraphStateBuilderFactory();
  }
}
