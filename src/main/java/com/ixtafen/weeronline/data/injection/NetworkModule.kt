/*
 * Builds the network API clients through ApiFactory. Every client created there shares one
 * disk-backed OkHttp cache in the app cache directory and one user agent string taken from the app
 * info provider, and follows its debug flag. The radar client gets its base URL from the forecast
 * data variant, the CMS client adds a caching interceptor, and the search client is not built here
 * but looked up from the IPN shared configuration.
 */
package com.ixtafen.weeronline.data.injection

import dalvatia.network.IPN

import android.content.Context

import com.ixtafen.weeronline.data.ApiFactory
import com.ixtafen.weeronline.data.ForecastDataVariant
import com.ixtafen.weeronline.data.api.CmsApi
import com.ixtafen.weeronline.data.api.DayLightApi
import com.ixtafen.weeronline.data.api.ForecastApi
import com.ixtafen.weeronline.data.network.WolCachingInterceptor
import com.ixtafen.weeronline.data.precipitation.PrecipitationApi
import com.ixtafen.weeronline.data.wintersport.WinterSportApi
import com.ixtafen.weeronline.domain.AppInfoProvider

import dagger.Module
import dagger.Provides

import dalvatia.network.search.SearchApi

import okhttp3.Cache

@Module
internal class NetworkModule(private val appInfoProvider: AppInfoProvider) {

	@Provides
	@DataScope
	fun providesOkHttpCache(context: Context) = Cache(context.cacheDir, HTTP_CACHE_BYTES)

	@Provides
	@DataScope
	fun providesUserAgent(): String = appInfoProvider.apiUserAgent

	@Provides
	@DataScope
	fun providesForecastApi(cache: Cache, userAgent: String) =
		ApiFactory.createApi(
			ForecastApi::class,
			"https://api.meteoplaza.com/v3/",
			userAgent,
			cache,
			isDebug = appInfoProvider.isDebug
		)

	@Provides
	@DataScope
	fun providesPrecipitationIntensityApi(
		cache: Cache,
		userAgent: String,
		forecastDataVariant: ForecastDataVariant
	): PrecipitationApi {
		// Unlike the other clients, the base URL comes from ForecastDataVariant.radarApi, read
		// once when this scoped client is first built.
		return ApiFactory.createApi(
			PrecipitationApi::class,
			forecastDataVariant.radarApi,
			userAgent,
			cache,
			false,
			isDebug = appInfoProvider.isDebug
		)
	}

	@Provides
	@DataScope
	fun providesCmsApi(cache: Cache, userAgent: String) =
		ApiFactory.createApi(
			CmsApi::class,
			"https://node-services.weeronline.cloud/",
			userAgent,
			cache,
			isDebug = appInfoProvider.isDebug,
			interceptors = listOf(WolCachingInterceptor())
		)

	@Provides
	@DataScope
	fun providesSearchApi(): SearchApi =
		IPN.sharedConfig?.get(SearchApi::class) as SearchApi? ?: throw IllegalStateException(
			"Search not installed. Call IPN.configure { " +
				"install(Search(appId = ..., apiKey = ..., userAgent = ...)) }"
		)

	@Provides
	@DataScope
	fun providesDayLightApi(cache: Cache, userAgent: String) =
		ApiFactory.createApi(
			DayLightApi::class,
			"https://api.meteoplaza.com/v3/",
			userAgent,
			cache,
			isDebug = appInfoProvider.isDebug
		)

	@Provides
	@DataScope
	fun providesWinterSportApi(cache: Cache, userAgent: String) =
		ApiFactory.createApi(
			WinterSportApi::class,
			"https://api.meteoplaza.com/v3/weeronline/snow/",
			userAgent,
			cache,
			isDebug = appInfoProvider.isDebug
		)

	private companion object {
		/** Size limit of the shared HTTP cache: 10 MiB. */
		const val HTTP_CACHE_BYTES = 10L * 1024 * 1024
	}
}
