/*
 * Produces the active-purchase screen's ViewModel from an AdPurchaseHelper. get goes through
 * provideInstance, which resolves the helper's provider. It then calls the proxy, which invokes
 * ActivePurchaseScreenBuilder.providesActivePurchaseViewModel and throws if that returns null.
 */
package com.ixtafen.weeronline.screen.main.menu.ads;

import android.arch.lifecycle.ViewModel;

import com.ixtafen.weeronline.purchase.AdPurchaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivePurchaseScreenBuilder_ProvidesActivePurchaseViewModelFactory
    implements Factory<ViewModel> {
  /**
   * The object on which the ViewModel-creating instance method is called.
   */
  private final ActivePurchaseScreenBuilder builder;

  private final Provider<AdPurchaseHelper> adPurchaseHelperProvider;

  public ActivePurchaseScreenBuilder_ProvidesActivePurchaseViewModelFactory(
      ActivePurchaseScreenBuilder builder,
      Provider<AdPurchaseHelper> adPurchaseHelperProvider) {
    this.builder = builder;
    this.adPurchaseHelperProvider = adPurchaseHelperProvider;
  }

  /**
   * No instance is cached; each call resolves the helper again and calls the builder method again.
   */
  @Override
  public final ViewModel get() {
    return provideInstance(builder, adPurchaseHelperProvider);
  }

  public static ViewModel provideInstance(
      ActivePurchaseScreenBuilder builder,
      Provider<AdPurchaseHelper> adPurchaseHelperProvider) {
    return proxyProvidesActivePurchaseViewModel(builder, adPurchaseHelperProvider.get());
  }

  /**
   * Stores the builder and provider without resolving anything.
   */
  public static ActivePurchaseScreenBuilder_ProvidesActivePurchaseViewModelFactory create(
      ActivePurchaseScreenBuilder builder,
      Provider<AdPurchaseHelper> adPurchaseHelperProvider) {
    return new ActivePurchaseScreenBuilder_ProvidesActivePurchaseViewModelFactory(
        builder, adPurchaseHelperProvider);
  }

  /**
   * Takes an already-resolved helper, so code that holds one can reach the builder method with the
   * same null check.
   */
  public static ViewModel proxyProvidesActivePurchaseViewModel(
      ActivePurchaseScreenBuilder instance, AdPurchaseHelper adPurchaseHelper) {
    // Throws NullPointerException with this message if the builder method returns null.
    return Preconditions.checkNotNull(
        instance.providesActivePurchaseViewModel(adPurchaseHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
