/*
 * Builds the remove-ads screen's ViewModel from an AdPurchaseHelper and a UserRepository. get
 * delegates to provideInstance, which resolves the helper first and then the repository. It passes
 * both to the proxy, which calls RemoveAdsScreenBuilder.providesRemoveAdsViewModel. If that method
 * returns null, the proxy throws with the message shown. No result is cached, so each get calls
 * the builder method again.
 */
package com.ixtafen.weeronline.screen.main.menu.ads;

import android.arch.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.purchase.AdPurchaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoveAdsScreenBuilder_ProvidesRemoveAdsViewModelFactory
    implements Factory<ViewModel> {
  /**
   * Held directly because providesRemoveAdsViewModel is an instance method called on it.
   */
  private final RemoveAdsScreenBuilder builder;

  private final Provider<AdPurchaseHelper> adPurchaseHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RemoveAdsScreenBuilder_ProvidesRemoveAdsViewModelFactory(
      RemoveAdsScreenBuilder builder,
      Provider<AdPurchaseHelper> adPurchaseHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.builder = builder;
    this.adPurchaseHelperProvider = adPurchaseHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves both providers again; whether their values are shared is left to those
   * providers.
   */
  @Override
  public final ViewModel get() {
    return provideInstance(builder, adPurchaseHelperProvider, userRepositoryProvider);
  }

  public static ViewModel provideInstance(
      RemoveAdsScreenBuilder builder,
      Provider<AdPurchaseHelper> adPurchaseHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are resolved in parameter order, helper before repository, so any failure in
    // resolving the helper surfaces before the repository is requested.
    return proxyProvidesRemoveAdsViewModel(
        builder, adPurchaseHelperProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Stores the builder and both providers; nothing is resolved until get.
   */
  public static RemoveAdsScreenBuilder_ProvidesRemoveAdsViewModelFactory create(
      RemoveAdsScreenBuilder builder,
      Provider<AdPurchaseHelper> adPurchaseHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RemoveAdsScreenBuilder_ProvidesRemoveAdsViewModelFactory(
        builder, adPurchaseHelperProvider, userRepositoryProvider);
  }

  /**
   * Works on resolved values, so a caller that already holds both dependencies can reach the
   * builder method with the same null check.
   */
  public static ViewModel proxyProvidesRemoveAdsViewModel(
      RemoveAdsScreenBuilder instance,
      AdPurchaseHelper adPurchaseHelper,
      UserRepository userRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the builder
    // returns null.
    return Preconditions.checkNotNull(
        instance.providesRemoveAdsViewModel(adPurchaseHelper, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
