/*
 * Factory that builds a fresh Gson from ApiContextModule.createGson on every get, so each consumer
 * gets its own equally configured instance; proxyProvideGson gives the same result without a
 * factory.
 */
package com.valtatec.sdk.Inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiContextModule module;

  private ApiContextModule_ProvideGsonFactory(ApiContextModule module) {  
    this.module = module;
  }

  @Override
  public Gson get() {  
    return proxyProvideGson();
  }

  public static ApiContextModule_ProvideGsonFactory create(ApiContextModule module) {  
    return new ApiContextModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson() {  
    return Preconditions.checkNotNull(
        ApiContextModule.createGson(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
