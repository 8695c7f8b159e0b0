/*
 * Dagger factory for PatheRepository: each get first asks the PatheApi provider for an api, then
 * passes it to PatheBuilder.providesPatheRepository.
 */
package com.ixtafen.weeronline.branded.pathe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatheBuilder_ProvidesPatheRepositoryFactory implements Factory<PatheRepository> {
  private final PatheBuilder module;

  private final Provider<PatheApi> apiProvider;

  public PatheBuilder_ProvidesPatheRepositoryFactory(PatheBuilder module, Provider<PatheApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PatheRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static PatheRepository provideInstance(PatheBuilder module, Provider<PatheApi> apiProvider) {
    // The api is requested anew on every call, so whether callers share one PatheApi depends on
    // how that provider is scoped.
    return proxyProvidesPatheRepository(module, apiProvider.get());
  }

  public static PatheBuilder_ProvidesPatheRepositoryFactory create(PatheBuilder module, Provider<PatheApi> apiProvider) {
    return new PatheBuilder_ProvidesPatheRepositoryFactory(module, apiProvider);
  }

  public static PatheRepository proxyProvidesPatheRepository(PatheBuilder instance, PatheApi api) {
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPatheRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
