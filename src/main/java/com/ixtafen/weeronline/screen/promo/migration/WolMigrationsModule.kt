/*
 * Dagger module that contributes each migration into a set of WolMigration, so a new migration
 * joins by adding another IntoSet provider.
 */
package com.ixtafen.weeronline.screen.promo.migration

import com.ixtafen.weeronline.data.repository.UserRepository
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class WolMigrationsModule {

    @Provides
    @IntoSet
    fun providesWolMigration371To372(
        userRepository: UserRepository,
    ): WolMigration =
        WolMigration371To372(userRepository)
}
