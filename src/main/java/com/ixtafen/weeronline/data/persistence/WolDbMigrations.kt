/*
 * Hand-written Room migrations for older schema versions, each a Migration object that runs raw
 * SQL on the SupportSQLiteDatabase Room passes in. The earliest adds a wintersport column to
 * places, the next creates the first widgets table keyed by widgetId, and the last converts both
 * tables from city-based columns to the location-based layout that the auto-migrations later build
 * on. They take effect only when added to the database builder, because WolDatabase lists only
 * auto-migrations.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val PLACES_MIGRATION_14_15 = object : Migration(
    startVersion = 14,
    endVersion = 15
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with a NULL default, so existing rows need no value and the ALTER
        // succeeds on a table that already has data.
        database.execSQL("ALTER TABLE places ADD COLUMN is_wintersport INTEGER DEFAULT NULL")
    }
}

val PLACES_MIGRATION_16_17 = object : Migration(
    startVersion = 16,
    endVersion = 17
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this a no-op when a widgets table already exists and leaves its
        // shape as it was; snowHeight defaults to 0, which the 17 to 18 step later reads as not
        // wintersport.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS widgets(
                widgetId INTEGER NOT NULL,
                cityId INTEGER NOT NULL,
                cityName TEXT NOT NULL,
                countryId INTEGER NOT NULL,
                countryName TEXT NOT NULL,
                continentId INTEGER NOT NULL,
                continentName TEXT NOT NULL,
                timezone TEXT NOT NULL,
                lat REAL NOT NULL,
                lon REAL NOT NULL,
                regionName TEXT,
                snowHeight INTEGER NOT NULL DEFAULT 0,
                isGps INTEGER NOT NULL,
                PRIMARY KEY(widgetId)
            );
        """
        )
    }
}

val MIGRATION_17_18 = object : Migration(
    startVersion = 17,
    endVersion = 18
) {

    // Rebuilds places, then widgets, by creating a _new table, copying mapped rows, dropping the
    // old table and renaming; the copy must come before the drop or the data is lost. Each city
    // becomes a location: a row with cityId 42 and snowHeight 15 gets primaryKey and trackingId
    // 'l42', id and locationId 42, type 'location', adminName from regionName and isWinterSport 1,
    // since snowHeight > 0 yields 1 or 0. DISTINCT collapses identical rows, but two rows with the
    // same cityId that differ elsewhere would share a primaryKey and abort the places copy.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create the new table
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS places_new(
                    primaryKey TEXT NOT NULL,
                    id INTEGER NOT NULL,
                    trackingId TEXT NOT NULL, 
                    locationId INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    type TEXT NOT NULL,
                    lat REAL NOT NULL,
                    lon REAL NOT NULL,
                    countryId INTEGER NOT NULL,
                    countryName TEXT NOT NULL,
                    continentId INTEGER NOT NULL,
                    continentName TEXT NOT NULL,
                    timezone TEXT NOT NULL,
                    adminName TEXT,
                    isWinterSport INTEGER NOT NULL,
                    PRIMARY KEY(primaryKey)
                );
            """.trimIndent()
        )

        // Copy the data
        database.execSQL(
            """
                INSERT INTO places_new
                (primaryKey, id, trackingId, locationId, name, type, lat, lon, countryId, countryName, continentId, continentName, timezone, adminName, isWinterSport) 
                SELECT DISTINCT 'l' || cityId, cityId, 'l' || cityId, cityId, cityName, 'location', lat, lon, countryId, countryName, continentId, continentName, timezone, regionName, snowHeight > 0
                FROM places
            """
        )

        // Remove the old table
        database.execSQL("DROP TABLE places")

        // Change the table name to the correct one
        database.execSQL("ALTER TABLE places_new RENAME TO places")

        // Create the new table
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS widgets_new(
                    widgetId INTEGER NOT NULL,
                    primaryKey TEXT NOT NULL,
                    id INTEGER NOT NULL,
                    trackingId TEXT NOT NULL, 
                    locationId INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    type TEXT NOT NULL,
                    lat REAL NOT NULL,
                    lon REAL NOT NULL,
                    countryId INTEGER NOT NULL,
                    countryName TEXT NOT NULL,
                    continentId INTEGER NOT NULL,
                    continentName TEXT NOT NULL,
                    timezone TEXT NOT NULL,
                    adminName TEXT,
                    isWinterSport INTEGER NOT NULL,
                    isGps INTEGER NOT NULL,
                    PRIMARY KEY(widgetId)
                );
            """.trimIndent()
        )

        // Copy the data
        database.execSQL(
            """
                INSERT INTO widgets_new
                (widgetId, primaryKey, id, trackingId, locationId, name, type, lat, lon, countryId, countryName, continentId, continentName, timezone, adminName, isWinterSport, isGps) 
                SELECT DISTINCT widgetId, 'l' || cityId, cityId, 'l' || cityId, cityId, cityName, 'location', lat, lon, countryId, countryName, continentId, continentName, timezone, regionName, (snowHeight > 0), isGps 
                FROM widgets
            """
        )

        // Remove the old table
        database.execSQL("DROP TABLE widgets")

        // Change the table name to the correct one
        database.execSQL("ALTER TABLE widgets_new RENAME TO widgets")
    }
}
