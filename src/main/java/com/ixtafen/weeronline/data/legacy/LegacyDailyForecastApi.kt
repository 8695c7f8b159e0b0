/*
 * Retrofit endpoint fetching per-day digits for an area between a start and an end offset, with
 * both offsets sent as path segments.
 */
package com.ixtafen.weeronline.data.legacy

import com.ixtafen.weeronline.data.legacy.models.LegacyDigits
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LegacyDailyForecastApi {

	@GET("weather/v1/weatherbyday/1/nl/{geoAreaId}/1D/{start}/{end}")
	fun getDigits(@Path("geoAreaId") cityId: Int, @Path("start") offsetStart: Int, @Path("end") offsetEnd: Int): Single<List<LegacyDigits>>

}
