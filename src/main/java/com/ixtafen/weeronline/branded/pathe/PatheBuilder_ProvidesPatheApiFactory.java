/*
 * Dagger factory that supplies PatheApi by calling PatheBuilder.providesPatheApi on each get, with
 * no caching of its own.
 */
package com.ixtafen.weeronline.branded.pathe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatheBuilder_ProvidesPatheApiFactory implements Factory<PatheApi> {
  private final PatheBuilder module;

  public PatheBuilder_ProvidesPatheApiFactory(PatheBuilder module) {
    this.module = module;
  }

  @Override
  public PatheApi get() {
    return provideInstance(module);
  }

  public static PatheApi provideInstance(PatheBuilder module) {
    return proxyProvidesPatheApi(module);
  }

  public static PatheBuilder_ProvidesPatheApiFactory create(PatheBuilder module) {
    return new PatheBuilder_ProvidesPatheApiFactory(module);
  }

  public static PatheApi proxyProvidesPatheApi(PatheBuilder instance) {
    // A null result is turned into a NullPointerException carrying this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(instance.providesPatheApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
