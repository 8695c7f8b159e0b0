/*
 * Wires repositories to their APIs, database DAOs, preferences and locale providers. It includes
 * FlavorOverridesModule for the CMS locale provider and takes the app locale provider from its
 * constructor. Notifications and search clients come from the IPN shared configuration rather than
 * ApiFactory. The place repository is exposed under three types, so places, notification types and
 * my-places data all come from one scoped instance.
 */
package com.ixtafen.weeronline.data.injection

import dalvatia.network.IPN

import android.content.Context

import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.CmsLocaleProvider
import com.ixtafen.weeronline.data.ForecastDataVariant
import com.ixtafen.weeronline.data.api.CmsApi
import com.ixtafen.weeronline.data.api.DayLightApi
import com.ixtafen.weeronline.data.api.ForecastApi
import com.ixtafen.weeronline.data.notifications.NotificationsRepositoryImpl
import com.ixtafen.weeronline.data.persistence.PlacePreference
import com.ixtafen.weeronline.data.persistence.WolDatabase
import com.ixtafen.weeronline.data.precipitation.PrecipitationApi
import com.ixtafen.weeronline.data.precipitation.PrecipitationRepositoryImpl
import com.ixtafen.weeronline.data.repository.ContentRepository
import com.ixtafen.weeronline.data.repository.ContentRepositoryImpl
import com.ixtafen.weeronline.data.repository.ContentfulNewsRepository
import com.ixtafen.weeronline.data.repository.ForecastRepository
import com.ixtafen.weeronline.data.repository.ForecastRepositoryImpl
import com.ixtafen.weeronline.data.repository.NewsRepository
import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.PlaceRepositoryImpl
import com.ixtafen.weeronline.data.widget.WidgetPreference
import com.ixtafen.weeronline.data.widget.WidgetRepository
import com.ixtafen.weeronline.data.widget.WidgetRepositoryImpl
import com.ixtafen.weeronline.data.wintersport.WinterSportApi
import com.ixtafen.weeronline.data.wintersport.WinterSportRepository
import com.ixtafen.weeronline.data.wintersport.WinterSportRepositoryImpl
import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRepository

import dagger.Lazy
import dagger.Module
import dagger.Provides

import dalvatia.network.notifications.NotificationsRepository as NotifsRepository
import dalvatia.network.search.SearchApi

import kotlinx.coroutines.Dispatchers

import java.util.Locale

@Module(includes = [FlavorOverridesModule::class])
internal class RepositoryModule(private val appLocaleProvider: AppLocaleProvider) {

	/**
	 * Scoped, so NetworkModule's radar client and consumers of the component see the same variant.
	 */
	@Provides
	@DataScope
	fun providesForecastDataVariant(): ForecastDataVariant =
		ForecastDataVariant()

	/**
	 * Unscoped: each injection builds a fresh ForecastRepositoryImpl, though its CMS and forecast
	 * clients and locale provider are the shared scoped instances.
	 */
	@Provides
	fun providesForecastRepository(
		cmsApi: CmsApi,
		forecastApi: ForecastApi,
		cmsLocaleProvider: CmsLocaleProvider
	): ForecastRepository = ForecastRepositoryImpl(cmsApi, forecastApi, cmsLocaleProvider)

	@Provides
	@DataScope
	fun providesContentRepository(
		context: Context
	): ContentRepository = ContentRepositoryImpl(context)

	@Provides
	@DataScope
	fun providesPrecipitationRepository(
		precipitationApi: PrecipitationApi
	): PrecipitationRepository =
		PrecipitationRepositoryImpl(precipitationApi)

	/**
	 * The language code comes from providesLanguageCode, so this repository only ever receives
	 * "en" or "nl".
	 */
	@Provides
	@DataScope
	fun providesWinterSportRepository(
		languageCode: String,
		winterSportApi: WinterSportApi
	): WinterSportRepository = WinterSportRepositoryImpl(winterSportApi, languageCode)

	/**
	 * SearchApi is taken as a dagger Lazy, so the IPN lookup and its possible
	 * IllegalStateException happen only when the repository first calls get(), not at graph
	 * creation; appLocaleProvider here is the constructor value exposed by
	 * providesAppLocaleProvider.
	 */
	@Provides
	@DataScope
	fun providesLocationRepository(
		searchApi: Lazy<SearchApi>,
		dayLightApi: DayLightApi,
		wolDatabase: WolDatabase,
		placePreference: PlacePreference,
		appLocaleProvider: AppLocaleProvider
	): PlaceRepository {
		return PlaceRepositoryImpl(
			searchApi,
			dayLightApi,
			wolDatabase.placeDao(),
			placePreference,
			appLocaleProvider,
			Dispatchers.IO
		)
	}

	@Provides
	@DataScope
	fun providesAppLocaleProvider(): AppLocaleProvider = appLocaleProvider

	@Provides
	@DataScope
	fun providesWidgetRepository(
		wolDatabase: WolDatabase,
		widgetPreference: WidgetPreference
	): WidgetRepository = WidgetRepositoryImpl(wolDatabase.widgetDao(), widgetPreference)

	/**
	 * Looks up the notifications client in the IPN shared config and wraps it in
	 * NotificationsRepositoryImpl; a missing config or missing entry throws IllegalStateException
	 * when this is first injected.
	 */
	@Provides
	@DataScope
	fun providesNotificationsModuleRepository(): NotificationsRepository =
		(IPN.sharedConfig?.get(NotifsRepository::class) as NotifsRepository?)?.let { NotificationsRepositoryImpl(it) }
			?: throw IllegalStateException(
				"Notifications not installed. Call IPN.configure { " +
					"install(Notifications(userAgent = ...)) }"
			)

	/**
	 * Returns the place repository itself; this compiles only because PlaceRepository is also a
	 * NotificationTypesDataSource.
	 */
	@Provides
	@DataScope
	fun providesNotificationTypesDataSource(placeRepository: PlaceRepository): NotificationTypesDataSource =
		placeRepository

	/**
	 * Scoped, so the default locale is read once; a locale change later in the process is not
	 * picked up by this graph.
	 */
	@Provides
	@DataScope
	fun providesLanguageCode(): String {
		val defaultLocale = Locale.getDefault()
		// English is kept only outside the Netherlands and Belgium; everything else falls back to Dutch
		return if (defaultLocale.language.equals("en", ignoreCase = true) &&
			!defaultLocale.country.equals("NL", true) && !defaultLocale.country.equals("BE", true)
		) {
			defaultLocale
		} else {
			Locale("nl", defaultLocale.country)
		}.language
	}

	@Provides
	@DataScope
	fun providesWeatherNewsRepository(
		cmsApi: CmsApi,
		cmsLocaleProvider: CmsLocaleProvider
	): NewsRepository = ContentfulNewsRepository(cmsApi, cmsLocaleProvider)

	/**
	 * The same place repository instance again, so all three bindings return one object.
	 */
	@Provides
	@DataScope
	fun providesMyPlacesDataSource(placeRepository: PlaceRepository): MyPlacesDataSource =
		placeRepository
}
