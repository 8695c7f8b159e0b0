/*
 * Retrofit endpoint fetching winter sport data for an area; the caller must supply the
 * Authorization header value on every call.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.WintersportSupport
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface WintersportApi {

	@GET("611/nl/json/{geoAreaId}")
	fun getWinterSport(@Header("Authorization") authorization: String, @Path("geoAreaId") geoAreaId: Int): Single<WintersportSupport>

}
