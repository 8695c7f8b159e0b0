/*
 * Retrofit endpoints that look up a place from coordinates or from an area id, and that search
 * places by text near a position.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.Place
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PlaceApi {

	@GET("geodata/v1/6/1/nl/{latitude}/{longitude}")
	fun getGeoInfo(@Path("latitude") latitude: Double, @Path("longitude") longitude: Double): Single<Place>

	/**
	 * This overload takes an area id instead of coordinates and hits a separate geodata path.
	 */
	@GET("geodata/v1/4/1/nl/{areaId}")
	fun getGeoInfo(@Path("areaId") geoAreaId: Int): Single<Place>

	/**
	 * Retrofit URL-encodes the search string as a path segment; the Kotlin defaults request offset
	 * 0 and limit 10 when callers omit them.
	 */
	@GET("search/v1/2/1/nl/{searchString}/{latitude}/{longitude}/{offset}/{limit}")
	fun searchGeoInfo(
		@Path("searchString") searchString: String,
		@Path("latitude") latitude: Double,
		@Path("longitude") longitude: Double,
		@Path("offset") offset: Int = 0,
		@Path("limit") limit: Int = 10
	): Single<List<Place>>

}
