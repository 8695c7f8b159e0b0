/*
 * Supplies a SearchHelper by calling providesSearchHelper on the builder given at construction; no
 * other dependency is involved. Every get call invokes the builder method again, and the proxy
 * turns a null result into a NullPointerException.
 */
package com.ixtafen.weeronline.screen.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHelperBuilder_ProvidesSearchHelperFactory
    implements Factory<SearchHelper> {
  private final SearchHelperBuilder searchHelperBuilder;

  public SearchHelperBuilder_ProvidesSearchHelperFactory(SearchHelperBuilder searchHelperBuilder) {
    this.searchHelperBuilder = searchHelperBuilder;
  }

  @Override
  public SearchHelper get() {
    return provideInstance(searchHelperBuilder);
  }

  /**
   * There are no providers to resolve, so this only forwards to the proxy.
   */
  public static SearchHelper provideInstance(SearchHelperBuilder searchHelperBuilder) {
    return proxyProvidesSearchHelper(searchHelperBuilder);
  }

  public static SearchHelperBuilder_ProvidesSearchHelperFactory create(
      SearchHelperBuilder searchHelperBuilder) {
    return new SearchHelperBuilder_ProvidesSearchHelperFactory(searchHelperBuilder);
  }

  public static SearchHelper proxyProvidesSearchHelper(SearchHelperBuilder instance) {
    return Preconditions.checkNotNull(
        instance.providesSearchHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
