/*
 * Base for a data migration from startVersion to endVersion, performed by migrate.
 */
package com.ixtafen.weeronline.screen.promo.migration

abstract class WolMigration(
    val startVersion: Int,
    val endVersion: Int
) {
    abstract fun migrate()
}
