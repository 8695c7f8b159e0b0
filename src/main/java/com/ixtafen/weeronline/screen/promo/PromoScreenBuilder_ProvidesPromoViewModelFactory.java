/*
 * Dagger factory that produces the promo ViewModel. It keeps a PromoScreenBuilder module plus
 * providers for the user repository and the analytics manager. Each get() pulls one value from
 * both providers and passes them, with the module, to the static providesPromoViewModel. That
 * method asks the module for the ViewModel and rejects a null result.
 */
package com.ixtafen.weeronline.screen.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Provider;

import dalvatia.network.analytics.AnalyticsManager;


public final class PromoScreenBuilder_ProvidesPromoViewModelFactory implements Factory<ViewModel> {
  public final PromoScreenBuilder module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds the module and the providers. Nothing is resolved until get().
   */
  public PromoScreenBuilder_ProvidesPromoViewModelFactory(PromoScreenBuilder module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Every call fetches from both providers and calls the module again. This factory keeps no
    // ViewModel of its own between calls.
    return providesPromoViewModel(module, userRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static PromoScreenBuilder_ProvidesPromoViewModelFactory create(PromoScreenBuilder module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoScreenBuilder_ProvidesPromoViewModelFactory(module, userRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Static, so the ViewModel can be built without a factory instance. get() routes through it, so
   * both paths share the Preconditions.checkNotNullFromProvides step before returning.
   */
  public static ViewModel providesPromoViewModel(PromoScreenBuilder instance,
      UserRepository userRepository, AnalyticsManager analyticsManager) {
    ViewModel model = instance.providesPromoViewModel(userRepository, analyticsManager);
    // Throws if the module returned null, so neither get() nor a direct static call ever returns
    // null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
