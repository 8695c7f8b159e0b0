/*
 * Supplies an EmailHelper by calling providesEmailHelper on EmailHelperBuilder with a Context, a
 * place repository, a user repository and a GpsPlace. The factory stores the builder and the four
 * providers. The get method passes them to provideInstance, which resolves them in that order and
 * hands the values to the static proxy. The proxy calls the builder and rejects a null result.
 * Because resolution happens inside provideInstance, every get call fetches values from all four
 * providers again and calls the builder method again.
 */
package com.ixtafen.weeronline.util.email;

import android.content.Context;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;
import com.ixtafen.weeronline.screen.main.GpsPlace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailHelperBuilder_ProvidesEmailHelperFactory implements Factory<EmailHelper> {
  private final EmailHelperBuilder emailHelperBuilder;

  private final Provider<Context> contextProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved last, so it is never asked if any earlier provider throws.
   */
  private final Provider<GpsPlace> gpsPlaceProvider;

  public EmailHelperBuilder_ProvidesEmailHelperFactory(
      EmailHelperBuilder emailHelperBuilder,
      Provider<Context> contextProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    this.emailHelperBuilder = emailHelperBuilder;
    this.contextProvider = contextProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gpsPlaceProvider = gpsPlaceProvider;
  }

  @Override
  public EmailHelper get() {
    return provideInstance(
        emailHelperBuilder,
        contextProvider,
        placeRepositoryProvider,
        userRepositoryProvider,
        gpsPlaceProvider);
  }

  public static EmailHelper provideInstance(
      EmailHelperBuilder emailHelperBuilder,
      Provider<Context> contextProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order. If one throws, those after it are skipped and the builder is never reached.
    return proxyProvidesEmailHelper(
        emailHelperBuilder,
        contextProvider.get(),
        placeRepositoryProvider.get(),
        userRepositoryProvider.get(),
        gpsPlaceProvider.get());
  }

  public static EmailHelperBuilder_ProvidesEmailHelperFactory create(
      EmailHelperBuilder emailHelperBuilder,
      Provider<Context> contextProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GpsPlace> gpsPlaceProvider) {
    return new EmailHelperBuilder_ProvidesEmailHelperFactory(
        emailHelperBuilder,
        contextProvider,
        placeRepositoryProvider,
        userRepositoryProvider,
        gpsPlaceProvider);
  }

  /**
   * For callers that hold all four values. A null from providesEmailHelper becomes a
   * NullPointerException carrying the message below rather than a null result.
   */
  public static EmailHelper proxyProvidesEmailHelper(
      EmailHelperBuilder instance,
      Context context,
      PlaceRepository placeRepository,
      UserRepository userRepository,
      GpsPlace gpsPlace) {
    return Preconditions.checkNotNull(
        instance.providesEmailHelper(context, placeRepository, userRepository, gpsPlace),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
