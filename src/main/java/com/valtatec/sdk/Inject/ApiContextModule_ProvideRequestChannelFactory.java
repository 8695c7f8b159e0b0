/*
 * Factory that builds a new RestChannel on each get, giving it the current logger and the
 * OkHttpClient provider itself rather than a client.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiContextModule_ProvideRequestChannelFactory implements Factory<ChannelAdapter> {
  private final ApiContextModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ApiContextModule_ProvideRequestChannelFactory(ApiContextModule module, Provider<Logger> loggerProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ChannelAdapter get() {  
    // No OkHttpClient is created here; the channel resolves one whenever it calls get on the
    // provider, so how often it does that decides how many clients it ends up with.
    return Preconditions.checkNotNull(
        ApiContextModule.createRequestChannel(loggerProvider.get(), okHttpClientProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiContextModule_ProvideRequestChannelFactory create(ApiContextModule module, Provider<Logger> loggerProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new ApiContextModule_ProvideRequestChannelFactory(module, loggerProvider, okHttpClientProvider);
  }
}
