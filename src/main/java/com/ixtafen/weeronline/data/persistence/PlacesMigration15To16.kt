/*
 * Runs as one ordered sequence on the open database. The old city order must be read and saved
 * before the old table is dropped, and places_new must be filled before it takes the old name.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrates the places table to the new Room schema, dropping the widgets table and GPS-based places.
 */
internal class PlacesMigration15To16(
    private val placePreference: PlacePreference,
) : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS widgets")

        // Read the order of the old places
        val oldRegularPlacesCursor =
            database.query("SELECT DISTINCT city_id FROM $placesTableName " + "ORDER BY position ASC")
        // Collects city_id values from every old row, GPS-based ones included, in ascending
        // position order.
        val sortedPlacesIds = mutableListOf<Int>()

        // For an empty old table no order is saved, and the preference keeps whatever it held.
        if (oldRegularPlacesCursor.moveToFirst()) {
            do {
                sortedPlacesIds.add(
                    oldRegularPlacesCursor.getInt(oldRegularPlacesCursor.getColumnIndex("city_id")),
                )
            } while (oldRegularPlacesCursor.moveToNext())

            // Write orders
            placePreference.savedSortedPlaces(sortedPlacesIds)
        }
        // The cursor reads the table that is dropped below, so it is closed before the rebuild
        // starts.
        oldRegularPlacesCursor.close()

        // Create new table
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS places_new(cityId INTEGER NOT NULL, " +
                "cityName TEXT NOT NULL, " +
                "countryId INTEGER NOT NULL, " +
                "countryName TEXT NOT NULL, " +
                "continentId INTEGER NOT NULL DEFAULT 0, " +
                "continentName TEXT NOT NULL DEFAULT '', " +
                "timezone TEXT NOT NULL, " +
                "lat REAL NOT NULL, " +
                "lon REAL NOT NULL, " +
                "regionName TEXT," +
                "snowHeight INTEGER NOT NULL DEFAULT 0," +
                "PRIMARY KEY(cityId));",
        )

        // Copy all non-GPS places to the new table
        database.execSQL(
            "INSERT INTO places_new " +
                "(cityId, cityName, countryId, countryName, timezone, lat, lon, snowHeight) " +
                "SELECT DISTINCT city_id, city_name, country_id, country_name, timezone" +
                ", city_lat, city_lng, COALESCE(is_wintersport, 0)" +
                " FROM $placesTableName " +
                "WHERE gps_based != 1 ORDER BY position ASC",
        )

        // Drop the old table and rename the new table
        database.execSQL("DROP TABLE $placesTableName")
        // The copied rows got continentId 0, continentName '' and a null regionName, since the old
        // table supplied none. is_wintersport landed in snowHeight, with null stored as 0.
        database.execSQL("ALTER TABLE places_new RENAME TO $placesTableName")
    }

    /**
     * Resolves to the constant, so the old table and the renamed new table share the name places.
     */
    private val placesTableName by lazy {
        PLACES_OLD_TABLE_NAME
    }

    companion object {
        private const val PLACES_OLD_TABLE_NAME = "places"
    }
}
