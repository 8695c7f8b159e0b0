/*
 * Room auto-migration spec with no overrides, so it adds no renames, deletions or post-migration
 * step.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.migration.AutoMigrationSpec

class AutoMigration18To19Spec : AutoMigrationSpec
