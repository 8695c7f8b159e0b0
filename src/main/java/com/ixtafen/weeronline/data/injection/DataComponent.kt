/*
 * Declares the data layer's public surface: each method hands out a binding assembled by the
 * modules in this package, so callers never construct repositories themselves. Bindings marked
 * with DataScope are kept once per instance of this graph, while unscoped ones, such as the
 * forecast repository, are rebuilt on every call.
 */
package com.ixtafen.weeronline.data.injection

import android.content.SharedPreferences

import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.ForecastDataVariant
import com.ixtafen.weeronline.data.persistence.PreferenceFiles
import com.ixtafen.weeronline.data.repository.ContentRepository
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.widget.WidgetRepository
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider

@DataScope
interface DataComponent {

	fun forecastDataVariant(): ForecastDataVariant
	/**
	 * Unscoped in RepositoryModule, so each call returns a new ForecastRepositoryImpl.
	 */
	fun forecastRepository(): ForecastRepository
	fun contentRepository(): ContentRepository
	fun precipitationRepository(): PrecipitationRepository
	fun placeRepository(): PlaceRepository
	fun widgetRepository(): WidgetRepository
	fun notificationsRepository(): NotificationsRepository
	/**
	 * Resolves to the same object as placeRepository, because RepositoryModule returns the place
	 * repository for this type.
	 */
	fun notificationTypesDataSource(): NotificationTypesDataSource
	fun firebaseSupportDataProvider(): FirebaseSupportDataProvider
	fun appLocaleProvider(): AppLocaleProvider
	/**
	 * Bound to ContentfulNewsRepository in RepositoryModule.
	 */
	fun weatherNewsRepository(): NewsRepository
	/**
	 * Also the place repository instance, the same one that notificationTypesDataSource returns.
	 */
	fun myPlacesDataSource(): MyPlacesDataSource
	fun winterSportRepository(): WinterSportRepository

	fun sharedPreference(): SharedPreferences
	fun preferenceFiles(): PreferenceFiles
}
