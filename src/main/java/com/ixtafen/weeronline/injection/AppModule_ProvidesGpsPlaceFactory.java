/*
 * Supplies GpsPlace to Dagger by calling the module's providesGpsPlace; it takes no dependencies,
 * so get, provideInstance and the proxy all reduce to that single call.
 */
package com.ixtafen.weeronline.injection;

import com.ixtafen.weeronline.screen.main.GpsPlace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGpsPlaceFactory implements Factory<GpsPlace> {
  private final AppModule module;

  public AppModule_ProvidesGpsPlaceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final GpsPlace get() {
    return provideInstance(module);
  }

  public static GpsPlace provideInstance(AppModule module) {
    return proxyProvidesGpsPlace(module);
  }

  public static AppModule_ProvidesGpsPlaceFactory create(AppModule module) {
    return new AppModule_ProvidesGpsPlaceFactory(module);
  }

  public static GpsPlace proxyProvidesGpsPlace(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null instead of a
    // GpsPlace.
    return Preconditions.checkNotNull(instance.providesGpsPlace(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
