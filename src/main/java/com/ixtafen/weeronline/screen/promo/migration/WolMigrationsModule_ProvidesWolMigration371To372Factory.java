/*
 * Supplies a WolMigration by calling the module's providesWolMigration371To372 with a
 * UserRepository. get fetches the repository from its provider on each call and delegates to the
 * static helper, which rejects a null result.
 */
package com.ixtafen.weeronline.screen.promo.migration;

import com.ixtafen.weeronline.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WolMigrationsModule_ProvidesWolMigration371To372Factory implements Factory<WolMigration> {
  public final WolMigrationsModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public WolMigrationsModule_ProvidesWolMigration371To372Factory(WolMigrationsModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WolMigration get() {
    // Nothing is cached here: every get() asks the provider again and calls the module method
    // again.
    return providesWolMigration371To372(module, userRepositoryProvider.get());
  }

  public static WolMigrationsModule_ProvidesWolMigration371To372Factory create(
      WolMigrationsModule module, Provider<UserRepository> userRepositoryProvider) {
    return new WolMigrationsModule_ProvidesWolMigration371To372Factory(module, userRepositoryProvider);
  }

  public static WolMigration providesWolMigration371To372(WolMigrationsModule instance,
      UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesWolMigration371To372(userRepository));
  }
}
