/*
 * Defines the Room database for vendor, purpose and disclosure data, with one DAO for each area
 * and one lazily built instance shared by the process. The first getDatabase call builds it from a
 * prepared asset file and registers hand-written migrations from schema version 6 up to 13. Room
 * chains these migrations to bring an older file on disk forward, one version at a time. Later
 * calls return the same object.
 */
package com.selmemex.mobilesdk.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import dao.DisclosureDao
import dao.PurposeDao
import dao.VendorDao

abstract class LRPrivacyManagerDatabase : RoomDatabase() {

    abstract fun getVendorDao(): VendorDao

    abstract fun getPurposeDao(): PurposeDao

    abstract fun getDisclosureDao(): DisclosureDao

    companion object {

        /**
         * Written only inside the synchronized getDatabase and never reset here, so concurrent
         * first calls cannot build two databases.
         */
        private var instance: LRPrivacyManagerDatabase? = null

        /**
         * Version 7 changed no tables, but Room still needs a registered 6 to 7 step to chain
         * through to the later migrations.
         */
        private val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // no schema changes
            }
        }

        /**
         * Adds TEXT columns to vendors and stacks, then drops the join tables. IF EXISTS keeps a
         * drop from failing where a table is absent. No rows are copied from the dropped tables,
         * so the new columns start as NULL.
         */
        private val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //table vendor
                database.execSQL("ALTER TABLE vendors ADD COLUMN purposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN legIntPurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN flexiblePurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN specialPurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN features TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN specialFeatures TEXT")
                database.execSQL("ALTER TABLE stacks ADD COLUMN purposes TEXT")
                //table stack
                database.execSQL("ALTER TABLE stacks ADD COLUMN specialFeatures TEXT")
                database.execSQL("DROP TABLE IF EXISTS vendor_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_feature")
                database.execSQL("DROP TABLE IF EXISTS vendor_special_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_special_feature")
                database.execSQL("DROP TABLE IF EXISTS vendor_leg_int_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_flexible_purpose")
                database.execSQL("DROP TABLE IF EXISTS stack_purpose")

                database.execSQL("DROP TABLE IF EXISTS stack_special_feature")
            }
        }

        /**
         * ADD COLUMN without a default leaves existing vendor rows with NULL in each new column.
         */
        private val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //table vendors
                database.execSQL("ALTER TABLE vendors ADD COLUMN deviceStorageDisclosureUrl TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN usesNonCookieAccess INTEGER")
                database.execSQL("ALTER TABLE vendors ADD COLUMN cookieMaxAgeSeconds INTEGER")
            }
        }

        /**
         * After migrating, Room checks the schema against the entities, so this definition has to
         * match the disclosure entity's columns, types and primary key.
         */
        private val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //table disclosures
                database.execSQL("CREATE TABLE IF NOT EXISTS `disclosures` (`id` INTEGER NOT NULL,`vendorId` INTEGER, `content` TEXT, PRIMARY KEY(`id`))")
            }
        }

        private val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //table vendors
                database.execSQL("ALTER TABLE vendors ADD COLUMN usesCookies INTEGER")
            }
        }

        private val migration11To12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //table vendors
                database.execSQL("ALTER TABLE vendors ADD COLUMN cookieRefresh INTEGER")
            }
        }

        /**
         * Renaming keeps the existing values under the new column name in all four tables.
         */
        private val migration12To13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //table purposes
                database.execSQL("ALTER TABLE purposes RENAME descriptionLegal TO illustrations")
                database.execSQL("ALTER TABLE special_purposes RENAME descriptionLegal TO illustrations")
                database.execSQL("ALTER TABLE features RENAME descriptionLegal TO illustrations")
                database.execSQL("ALTER TABLE special_features RENAME descriptionLegal TO illustrations")
                //table vendors
                database.execSQL("ALTER TABLE vendors ADD COLUMN dataDeclaration TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN urls TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN dataRetention TEXT")
            }
        }

        @Synchronized
        fun getDatabase(context: Context): LRPrivacyManagerDatabase {
            if (instance == null) {
                // When no database file exists yet, Room copies lrPreparedDB.db from assets
                // instead of creating empty tables. The registered migrations then bring that copy
                // or an existing file up to the current version.
                instance = Room.databaseBuilder(
                    context,
                    LRPrivacyManagerDatabase::class.java,
                    "LRPrivacyManager.db"
                ).c()
                    .createFromAsset("lrPreparedDB.db")
                    .addMigrations(
                        migration6To7,
                        migration7To8,
                        migration8To9,
                        migration9To10,
                        migration10To11,
                        migration11To12,
                        migration12To13
                    )
                    .f()
                    .build()
            }
            // This cannot be null here, because the block above assigns it when it was null and
            // the lock stops other threads from interleaving.
            return instance!!
        }
    }
}
