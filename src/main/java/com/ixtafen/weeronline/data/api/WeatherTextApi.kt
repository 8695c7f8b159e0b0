/*
 * Retrofit endpoint fetching the default weather text for a country; the offset path segment
 * defaults to 0 for Kotlin callers.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.DefaultWeatherText
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface WeatherTextApi {

	@GET("weather/v1/2/1/nl/{countryId}/{offset}")
	fun getWeatherText(@Path("countryId") countryId: Int, @Path("offset") offset: Int = 0): Single<DefaultWeatherText>

}
