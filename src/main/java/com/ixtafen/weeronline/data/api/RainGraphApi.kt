/*
 * Retrofit endpoint fetching rain graph data points for one area; the path segments after the area
 * id are fixed, and the timezone is sent as the zone query parameter.
 */
package com.ixtafen.weeronline.data.api

import com.ixtafen.weeronline.data.models.RainGraphDataPoint
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RainGraphApi {

	@GET("v0/rain-info/nl/{geoAreaId}/0/120")
	fun getRainGraph(@Path("geoAreaId") geoAreaId: Int, @Query("zone") timezone: String): Single<List<RainGraphDataPoint>>

}
