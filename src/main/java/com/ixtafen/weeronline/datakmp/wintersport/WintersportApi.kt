/*
 * Declares the single snow-history endpoint; the geoAreaId path segment is filled in and the body
 * is decoded into SnowHistoryResponse.
 */
package com.ixtafen.weeronline.datakmp.wintersport

import com.ixtafen.weeronline.datakmp.wintersport.dto.SnowHistoryResponse
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path

interface WintersportApi {

    @GET("{geoAreaId}/snowHistory")
    suspend fun snowHistory(@Path("geoAreaId") geoAreaId: Int): SnowHistoryResponse
}
