/*
 * Retrofit endpoints for the older forecast services, each keyed by an area id passed as the
 * cityId parameter.
 */
package com.ixtafen.weeronline.data.legacy

import com.ixtafen.weeronline.data.legacy.models.LegacyDailyForecast
import com.ixtafen.weeronline.data.legacy.models.LegacyHayFever
import com.ixtafen.weeronline.data.legacy.models.LegacyHourlyForecast
import com.ixtafen.weeronline.data.legacy.models.LegacyWeatherAdvice
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LegacyForecastApi {

	/**
	 * The hourly and daily calls share one URL shape and differ only in the 1H and 1D segment;
	 * start and end are offsets placed in the path.
	 */
	@GET("weather/v1/3/1/nl/{geoAreaId}/1H/{start}/{end}")
	fun getHourlyForecast(@Path("geoAreaId") cityId: Int, @Path("start") offsetStart: Int, @Path("end") offsetEnd: Int): Single<List<LegacyHourlyForecast>>

	@GET("weather/v1/3/1/nl/{geoAreaId}/1D/{start}/{end}")
	fun getDailyForecast(@Path("geoAreaId") cityId: Int, @Path("start") offsetStart: Int, @Path("end") offsetEnd: Int): Single<List<LegacyDailyForecast>>

	/**
	 * Takes only the area id, so the path carries no range.
	 */
	@GET("weather/v1/9/1/nl/{geoAreaId}")
	fun get14DaysHayFever(@Path("geoAreaId") cityId: Int): Single<List<LegacyHayFever>>

	/**
	 * Returns a single advice object rather than a list.
	 */
	@GET("notification/v1/1/1/nl/{geoAreaId}")
	fun getWeatherAdvice(@Path("geoAreaId") cityId: Int): Single<LegacyWeatherAdvice>

}
