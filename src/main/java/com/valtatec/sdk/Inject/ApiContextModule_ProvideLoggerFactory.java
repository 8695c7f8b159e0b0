/*
 * Factory that creates a new MultiLogger on each get, handing it the Settings provider wrapped as
 * a Lazy.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiContextModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApiContextModule module;

  private final Provider<Settings> settingsProvider;

  private ApiContextModule_ProvideLoggerFactory(ApiContextModule module, Provider<Settings> settingsProvider) {  
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Logger get() {  
    // DoubleCheck.lazy makes the first get on the Lazy call settingsProvider and later gets return
    // that same Settings, so nothing is resolved when the logger is created.
    return Preconditions.checkNotNull(
        ApiContextModule.createLogger(DoubleCheck.lazy(settingsProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideLoggerFactory create(ApiContextModule module, Provider<Settings> settingsProvider) {  
    return new ApiContextModule_ProvideLoggerFactory(module, settingsProvider);
  }
}
