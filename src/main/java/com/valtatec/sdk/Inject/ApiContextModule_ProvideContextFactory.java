/*
 * Factory that supplies the application Context taken from the module's ValtatecManager. get and
 * the static proxyProvideContext share one code path, so callers without a factory instance
 * receive the same value. A null result fails here with the given message instead of reaching
 * consumers.
 */
package com.valtatec.sdk.Inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideContextFactory implements Factory<Context> {
  private final ApiContextModule module;

  private ApiContextModule_ProvideContextFactory(ApiContextModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    return proxyProvideContext(module);
  }

  public static ApiContextModule_ProvideContextFactory create(ApiContextModule module) {  
    return new ApiContextModule_ProvideContextFactory(module);
  }

  /**
   * Returns the application context rather than appContext itself; valtatecManager and appContext
   * must be non-null when this runs.
   */
  public static Context proxyProvideContext(ApiContextModule instance) {  
    return Preconditions.checkNotNull(
        instance.valtatecManager.appContext.getApplicationContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
