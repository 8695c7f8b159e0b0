/*
 * Declares a Retrofit endpoint that fetches the international weather text list for a country and
 * returns it as a one-shot RxJava Single.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.InternationalWeatherText
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface InternationalWeatherTextApi {

	@GET("text/v1/findbyid/1/nl/{countryId}")
	fun getInternationalWeatherText(@Path("countryId") countryId: Int): Single<List<InternationalWeatherText>>

}
