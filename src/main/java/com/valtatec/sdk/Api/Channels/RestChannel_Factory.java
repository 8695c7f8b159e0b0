/*
 * Dagger-style factory that builds a `RestChannel` from a resolved logger and the client provider.
 */
package com.valtatec.sdk.Api.Channels;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestChannel_Factory implements Factory {
  private Provider<Logger> loggerProvider;

  private Provider<OkHttpClient> clientProvider;

  public RestChannel_Factory(Provider<Logger> loggerProvider, Provider<OkHttpClient> clientProvider) {
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // The client provider is passed through unresolved, so each `sync` obtains its client when it
    // runs.
    return new RestChannel(loggerProvider.get(), clientProvider);
  }
}
