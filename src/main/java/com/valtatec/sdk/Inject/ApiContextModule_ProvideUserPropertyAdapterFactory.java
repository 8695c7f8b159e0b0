/*
 * Factory that returns a new UserInfoHash as the UserPropertyAdapter on each get, so consumers do
 * not share one instance unless the graph caches it; a null from the module method fails fast with
 * the given message.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiContextModule_ProvideUserPropertyAdapterFactory implements Factory<UserPropertyAdapter> {
  private final ApiContextModule module;

  private ApiContextModule_ProvideUserPropertyAdapterFactory(ApiContextModule module) {  
    this.module = module;
  }

  @Override
  public UserPropertyAdapter get() {  
    return Preconditions.checkNotNull(
        ApiContextModule.createUserPropertyAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideUserPropertyAdapterFactory create(ApiContextModule module) {  
    return new ApiContextModule_ProvideUserPropertyAdapterFactory(module);
  }
}
