/*
 * Builds a new OkHttpClient on every get with 60-second connect, read and write timeouts, and adds
 * an HttpLoggingInterceptor whose detail depends on the console log level in Settings. Logged
 * lines go through OkHttpLogListener.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiContextModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiContextModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<Logger> loggerProvider;

  private ApiContextModule_ProvideOkHttpClientFactory(ApiContextModule module, Provider<Settings> settingsProvider, Provider<Logger> loggerProvider) {  
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Both dependencies are resolved once per call, so a change to logLevelConsole affects only
    // clients built afterwards.
    Settings settingssettings = settingsProvider.get();
    Logger loggerlogger = loggerProvider.get();

    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS);

    // HTTP traffic is only logged at low console log levels
    if (loggerlogger.levelFromName(settingssettings.logLevelConsole) <= 3L) {
      HttpLoggingInterceptor httpLoggingId = new HttpLoggingInterceptor(new OkHttpLogListener(module));
      // Example: a level of 2 gives BODY, with headers and bodies; exactly 3 gives BASIC, with
      // request and response lines only; 4 or more adds no interceptor.
      if (loggerlogger.levelFromName(settingssettings.logLevelConsole) < 3L) {
        httpLoggingId.setLevel(HttpLoggingInterceptor.Level.BODY);
      } else {
        httpLoggingId.setLevel(HttpLoggingInterceptor.Level.BASIC);
      }
      okHttpBuilder.addInterceptor(httpLoggingId);
    }

    return Preconditions.checkNotNull(
        okHttpBuilder.build(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideOkHttpClientFactory create(ApiContextModule module, Provider<Settings> settingsProvider, Provider<Logger> loggerProvider) {  
    return new ApiContextModule_ProvideOkHttpClientFactory(module, settingsProvider, loggerProvider);
  }
}
