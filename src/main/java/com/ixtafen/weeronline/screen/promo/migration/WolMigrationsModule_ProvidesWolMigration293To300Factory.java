/*
 * Supplies a WolMigration by calling providesWolMigration293To300 on WolMigrationsModule with a
 * user repository, a place repository and a Context. The constructor and create only keep the
 * module and the three providers. The get method passes them to provideInstance, which resolves
 * the providers in that order and hands the values to the static proxy. The proxy calls the module
 * method and rejects a null result. Every get call resolves the providers again and calls the
 * module method again, so whether callers share one migration depends on the module and the
 * providers.
 */
package com.ixtafen.weeronline.screen.promo.migration;

import android.content.Context;

import com.ixtafen.weeronline.data.repository.PlaceRepository;
import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WolMigrationsModule_ProvidesWolMigration293To300Factory
    implements Factory<WolMigration> {
  private final WolMigrationsModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<Context> contextProvider;

  public WolMigrationsModule_ProvidesWolMigration293To300Factory(
      WolMigrationsModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WolMigration get() {
    return provideInstance(
        module, userRepositoryProvider, placeRepositoryProvider, contextProvider);
  }

  public static WolMigration provideInstance(
      WolMigrationsModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<Context> contextProvider) {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones and
    // the module method is never called.
    return proxyProvidesWolMigration293To300(
        module, userRepositoryProvider.get(), placeRepositoryProvider.get(), contextProvider.get());
  }

  public static WolMigrationsModule_ProvidesWolMigration293To300Factory create(
      WolMigrationsModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<Context> contextProvider) {
    return new WolMigrationsModule_ProvidesWolMigration293To300Factory(
        module, userRepositoryProvider, placeRepositoryProvider, contextProvider);
  }

  /**
   * For callers that already hold the three values. A null returned by the module method becomes a
   * NullPointerException carrying the message below instead of being passed on.
   */
  public static WolMigration proxyProvidesWolMigration293To300(
      WolMigrationsModule instance,
      UserRepository userRepository,
      PlaceRepository placeRepository,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesWolMigration293To300(userRepository, placeRepository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
