package com.ixtafen.weeronline.screen.promo.migration

import androidx.collection.SparseArrayCompat
import timber.log.Timber

class WolMigrationsHelper() {
    /**
     * The outer key is the start version and the inner key is the end version. SparseArrayCompat
     * keeps both sorted by key.
     */
    private val migrationsByVersion = SparseArrayCompat<SparseArrayCompat<WolMigration>>()
    
    private fun register(migration: WolMigration) {
        val startVersion = migration.startVersion
        val endVersion = migration.endVersion
        var migrationsByEndVersion = migrationsByVersion[startVersion]
        if (migrationsByEndVersion == null) {
            migrationsByEndVersion = SparseArrayCompat()
            migrationsByVersion.put(startVersion, migrationsByEndVersion)
        }
        
        val old = migrationsByEndVersion[endVersion]
        if (old != null) {
            Timber.w("Overriding migration $old with $migration")
        }
        // A key already present is replaced, so the last registered migration for a start/end pair
        // wins.
        migrationsByEndVersion.append(endVersion, migration)
    }
    
    // Given start version and end version finds a sequence of migrations necessary to migrate data
    private fun collectMigrations(startVersion: Int, endVersion: Int): List<WolMigration>? {
        var currentVersion = startVersion
        val migrations = ArrayList<WolMigration>()
        outerLoop@
        while (currentVersion < endVersion) {
            val migrationsToNextVersion = migrationsByVersion[currentVersion]
            if (migrationsToNextVersion == null) { // No migrations, keep searching
                // The search advances one version code per iteration, so a wide gap between codes
                // loops that many times.
                ++currentVersion
                continue@outerLoop
            }
            // Scanning from the highest key picks the longest jump that stays within endVersion.
            // From 5, with steps to 6 and 8 and a target of 9, it takes 8.
            var i = migrationsToNextVersion.size() - 1
            while (i != -1) { // Check key's range
                val nextVersion = migrationsToNextVersion.keyAt(i)
                if (currentVersion + 1 <= nextVersion && nextVersion <= endVersion) {
                    // Found migration that fits boundaries
                    migrations.add(migrationsToNextVersion.valueAt(i))
                    currentVersion = nextVersion
                    continue@outerLoop
                }
                --i
            }
            // Migrations start here but none lands within (currentVersion, endVersion], so no
            // valid path exists.
            return null
        }
        // Empty when no migration starts inside the range.
        return migrations
    }
    
    fun addMigrations(migrations: List<WolMigration>): WolMigrationsHelper {
        for (migration in migrations) {
            register(migration)
        }
        return this
    }
    
    /**
     * Given start and end version collects sequence of migrations which can migrate user
     * configuration forward.
     * @param startVersion This is version you are updating
     * @param endVersion This is the version which update will result
     */
    fun findMigrations(startVersion: Int, endVersion: Int): List<WolMigration>? {
        // Equal versions need nothing. A start above the end throws rather than returning null.
        return if (startVersion == endVersion) {
            emptyList()
        } else if (endVersion <= startVersion) {
            throw IllegalArgumentException("Start version can't be larger than end version")
        } else {
            collectMigrations(startVersion, endVersion)
        }
    }
}
