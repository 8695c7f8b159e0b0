/*
 * Retrofit endpoint fetching additional content of a given type for a country, with both values
 * placed in the URL path.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.Resource
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ResourceApi {

	@GET("resources/v1/3/1/nl/{contentType}/{countryId}")
	fun getAdditionalContent(@Path("contentType") contentType: String, @Path("countryId") countryId: Int): Single<Resource>

}
