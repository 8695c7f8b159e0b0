/*
 * Provides the Room database and the preference wrappers built over the preference files. The
 * place preference is needed both by the place repository and by the 15-to-16 database migration,
 * so Dagger creates it before the database.
 */
package com.ixtafen.weeronline.data.injection

import android.content.Context

import androidx.room.Room

import com.ixtafen.weeronline.data.persistence.MIGRATION_17_18
import com.ixtafen.weeronline.data.persistence.PLACES_MIGRATION_14_15
import com.ixtafen.weeronline.data.persistence.PLACES_MIGRATION_16_17
import com.ixtafen.weeronline.data.persistence.PlacePreference
import com.ixtafen.weeronline.data.persistence.PlacePreferenceImpl
import com.ixtafen.weeronline.data.persistence.PlacesMigration15To16
import com.ixtafen.weeronline.data.persistence.PreferenceFiles
import com.ixtafen.weeronline.data.persistence.WolDatabase
import com.ixtafen.weeronline.data.widget.WidgetPreference
import com.ixtafen.weeronline.data.widget.WidgetPreferenceImpl

import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
internal class PersistenceModule {

	@Provides
	@DataScope
	fun providesWolDatabase(context: Context, placePreference: PlacePreference): WolDatabase {
		val dbBuilder = Room.databaseBuilder(context, WolDatabase::class.java, "places.db")

		// Upgrades from schema 14 step through each migration in turn; any version with no path,
		// such as one below 14 or a downgrade, makes Room drop and recreate the tables, losing
		// stored data.
		return dbBuilder.addMigrations(
			PLACES_MIGRATION_14_15,
			PlacesMigration15To16(placePreference),
			PLACES_MIGRATION_16_17,
			MIGRATION_17_18
		).fallbackToDestructiveMigration().build()
	}

	@Provides
	@DataScope
	fun providesPlacePreference(
		preferenceFiles: PreferenceFiles
	): PlacePreference = PlacePreferenceImpl(preferenceFiles.places)

	@Provides
	@DataScope
	fun providesWidgetPreference(
		preferenceFiles: PreferenceFiles
	): WidgetPreference = WidgetPreferenceImpl(preferenceFiles.widgets)
}
