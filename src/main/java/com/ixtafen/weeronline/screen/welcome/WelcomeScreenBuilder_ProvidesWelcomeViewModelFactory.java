/*
 * Produces a ViewModel by calling providesWelcomeViewModel on WelcomeScreenBuilder with a
 * LocationProvider and a UserRepository. The factory keeps the builder and two providers. On get,
 * provideInstance resolves the location provider first and the user repository second, then passes
 * both to the static proxy, which calls the builder and rejects a null result. The declared result
 * type is the base ViewModel class, so a caller needing the concrete type must cast.
 */
package com.ixtafen.weeronline.screen.welcome;

import android.arch.lifecycle.ViewModel;

import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeScreenBuilder_ProvidesWelcomeViewModelFactory implements Factory<ViewModel> {
  private final WelcomeScreenBuilder welcomeScreenBuilder;

  /**
   * Yields LocationProvider instances; the doubled name is the type name with Provider appended.
   */
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WelcomeScreenBuilder_ProvidesWelcomeViewModelFactory(
      WelcomeScreenBuilder welcomeScreenBuilder,
      Provider<LocationProvider> locationProviderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.welcomeScreenBuilder = welcomeScreenBuilder;
    this.locationProviderProvider = locationProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(welcomeScreenBuilder, locationProviderProvider, userRepositoryProvider);
  }

  public static ViewModel provideInstance(
      WelcomeScreenBuilder welcomeScreenBuilder,
      Provider<LocationProvider> locationProviderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // If the first provider throws, the second is never asked and the builder method is not
    // reached.
    return proxyProvidesWelcomeViewModel(
        welcomeScreenBuilder, locationProviderProvider.get(), userRepositoryProvider.get());
  }

  public static WelcomeScreenBuilder_ProvidesWelcomeViewModelFactory create(
      WelcomeScreenBuilder welcomeScreenBuilder,
      Provider<LocationProvider> locationProviderProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WelcomeScreenBuilder_ProvidesWelcomeViewModelFactory(
        welcomeScreenBuilder, locationProviderProvider, userRepositoryProvider);
  }

  /**
   * For callers holding both values already. A null from the builder method raises a
   * NullPointerException with the message below, so null never reaches the caller.
   */
  public static ViewModel proxyProvidesWelcomeViewModel(
      WelcomeScreenBuilder instance, LocationProvider locationProvider, UserRepository userRepository) {
    return Preconditions.checkNotNull(
        instance.providesWelcomeViewModel(locationProvider, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
