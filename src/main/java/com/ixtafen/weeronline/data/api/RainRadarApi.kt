/*
 * Retrofit endpoint listing rain radar data for a country at a requested image size.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.RainRadar
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RainRadarApi {

	/**
	 * Palette, projection, offset and map bounds are fixed in the URL; only country, width and
	 * height vary, and Retrofit appends them as query parameters.
	 */
	@GET("v1/list?palette=mobile&srs=EPSG:3857&forecast=1&offset=1&left=-146033.13816326644&bottom=6086832.119547874&right=1314219.8745478792&top=7547085.076071149")
	fun getRainRadar(@Query("countryid") countryId: Int, @Query("width") width: Int, @Query("height") height: Int): Single<RainRadar>

	companion object

}
