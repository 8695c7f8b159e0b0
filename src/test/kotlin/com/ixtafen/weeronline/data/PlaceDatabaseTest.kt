/*
 * Exercises the places database and the place preferences under Robolectric. It covers saving and
 * reading places through PlaceRepositoryImpl, recent places after the preference file move, and
 * the upgrade of a version 17 places.db. Each database comes from PersistenceModule as the app
 * builds it and is kept in database so the After hook can close it. The repository gets a
 * DayLightApi that returns nothing and a search dependency that errors if it is resolved. Its
 * results therefore come only from the DAO and the preferences.
 */
package com.ixtafen.weeronline.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.api.DayLightApi
import com.ixtafen.weeronline.data.injection.PersistenceModule
import com.ixtafen.weeronline.data.models.DayLightInfo
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.PlacePreferenceImpl
import com.ixtafen.weeronline.data.persistence.PreferenceFiles
import com.ixtafen.weeronline.data.persistence.WolDatabase
import com.ixtafen.weeronline.data.repository.PlaceRepositoryImpl
import com.ixtafen.weeronline.domain.myplaces.NotificationAlertType
import dagger.Lazy
import dalvatia.network.search.SearchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A plain Application: App would open the current database before the old one is written.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class PlaceDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The repository and the assertions share this one preference object, so the sort order
     * written by a save can be read back directly.
     */
    private val placePreference = PlacePreferenceImpl(lazy { context.getSharedPreferences("places", Context.MODE_PRIVATE) })
    private var database: WolDatabase? = null

    /**
     * Storing the handle lets close() release the database after each test. The field stays null
     * in a test that never opens one.
     */
    private fun open(): WolDatabase =
        PersistenceModule().providesWolDatabase(context, placePreference).also { database = it }

    /**
     * The Lazy is never resolved in these tests; resolving it would throw "no search here" and
     * fail the test.
     */
    private fun repository(db: WolDatabase) = PlaceRepositoryImpl(
        Lazy<SearchApi> { error("no search here") },
        object : DayLightApi { override suspend fun getDayLightInfo(geoAreaId: Int, dayCount: Int) = emptyList<DayLightInfo>() },
        db.placeDao(), placePreference, object : AppLocaleProvider { override val languageCode = "nl" }, Dispatchers.IO,
    )

    @After
    fun close() {
        database?.close()
    }

    @Test
    fun placeIsSavedAndReadBack() = runBlocking {
        val places = repository(open())

        assertTrue(places.addSavedPlace(UTRECHT))
        // Saving an id that is already stored returns false, and the first entry is kept, as the
        // later name check on "Utrecht" confirms.
        assertFalse("the same id is not saved twice", places.addSavedPlace(UTRECHT.copy(name = "Utrecht 2")))
        assertTrue(places.updateNotificationTypesForPlace(UTRECHT.id, setOf(NotificationAlertType.Rain)))

        val saved = places.getSavedPlaces().first().single()
        assertEquals("Utrecht", saved.name)
        assertEquals(setOf(NotificationAlertType.Rain), saved.notificationAlertTypes)
        assertFalse(saved.isRestricted)
        // A save is expected to append the place's locationId to the sort order held in
        // preferences.
        assertEquals(listOf(UTRECHT.locationId), placePreference.getSortedPlacesIds())
    }

    @Test
    fun recentPlacesClearedAfterTheMoveFromTheOldFileStayClearedAfterARestart() {
        val defaults = context.getSharedPreferences("defaults", Context.MODE_PRIVATE)
        // Writes a recent place straight into the old place_preferences file, without going
        // through PreferenceFiles.
        PlacePreferenceImpl(lazy { context.getSharedPreferences("place_preferences", Context.MODE_PRIVATE) }).addRecentViewedPlace(UTRECHT)
        // Clearing goes through the places preferences that PreferenceFiles provides, which is the
        // file the old entries are expected to move into.
        PlacePreferenceImpl(PreferenceFiles(context, defaults).places).clearRecentViewedPlaces()

        // A restart moves the old file's entries again.
        assertEquals(emptyList<PlaceEntity>(), PlacePreferenceImpl(PreferenceFiles(context, defaults).places).getRecentViewedPlaces())
    }

    @Test
    fun version17PlacesMoveToTheLocationLayout() = runBlocking {
        // Writes places.db directly with plain SQLite so that open() finds an existing file to
        // upgrade. mkdirs creates the databases directory, which a fresh Robolectric context may
        // lack.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("places.db").apply { parentFile?.mkdirs() }, null).use { old ->
            old.execSQL(
                "CREATE TABLE places(cityId INTEGER NOT NULL, cityName TEXT NOT NULL, countryId INTEGER NOT NULL, " +
                    "countryName TEXT NOT NULL, continentId INTEGER NOT NULL DEFAULT 0, continentName TEXT NOT NULL DEFAULT '', " +
                    "timezone TEXT NOT NULL, lat REAL NOT NULL, lon REAL NOT NULL, regionName TEXT, " +
                    "snowHeight INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(cityId))"
            )
            // An empty widgets table in the old layout sits beside places.
            old.execSQL(
                "CREATE TABLE widgets(widgetId INTEGER NOT NULL, cityId INTEGER NOT NULL, cityName TEXT NOT NULL, " +
                    "countryId INTEGER NOT NULL, countryName TEXT NOT NULL, continentId INTEGER NOT NULL, continentName TEXT NOT NULL, " +
                    "timezone TEXT NOT NULL, lat REAL NOT NULL, lon REAL NOT NULL, regionName TEXT, " +
                    "snowHeight INTEGER NOT NULL DEFAULT 0, isGps INTEGER NOT NULL, PRIMARY KEY(widgetId))"
            )
            // Values follow the CREATE column order: cityId 4301427 first, then regionName 'Tirol'
            // and snowHeight 120 last.
            old.execSQL("INSERT INTO places VALUES (4301427, 'Sölden', 11, 'Oostenrijk', 1, 'Europa', 'Europe/Vienna', 46.97, 11.01, 'Tirol', 120)")
            // Setting the version to 17 stores the schema version in the file, and open() reads it
            // to choose the upgrade path.
            old.version = 17
        }

        val place = open().placeDao().getAllPlaces().first().single()

        // trackingId is expected to be "l" followed by the old cityId, so 4301427 becomes
        // "l4301427". regionName is expected to land in adminName, and this row, with snowHeight
        // 120, is expected to come out as a winter-sport place. The migrated place is also
        // expected to be restricted and to have no notification types.
        assertEquals("l4301427", place.trackingId)
        assertEquals("location", place.type)
        assertEquals("Tirol", place.adminName)
        assertTrue(place.isWinterSport)
        assertTrue(place.isRestricted)
        assertEquals(emptySet<PlaceEntity.NotificationType>(), place.notificationTypes)
    }

    private companion object {
        /**
         * In this fixture id and locationId hold the same value; the tests read both.
         */
        val UTRECHT = PlaceEntity(
            id = 4058591, trackingId = "l4058591", locationId = 4058591, name = "Utrecht", type = "location",
            lat = 52.09, lon = 5.12, continentId = 1, continentName = "Europa", countryId = 135,
            countryName = "Nederland", timezone = "Europe/Amsterdam", adminName = "Utrecht",
        )
    }
}
