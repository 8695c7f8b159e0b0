/*
 * Runs the snow-history call by passing a request-configuring function and the target type's
 * metadata to the converter helper, which makes the request and yields the decoded value.
 */
package com.ixtafen.weeronline.datakmp.wintersport

import com.ixtafen.weeronline.datakmp.wintersport.dto.SnowHistoryResponse
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo

class _WintersportApiImpl(
    _baseUrl: String,
    _httpClient: HttpClient,
    _helper: KtorfitConverterHelper
) : WintersportApi {
    val baseUrl: String = _baseUrl

    val httpClient: HttpClient = _httpClient

    val helper: KtorfitConverterHelper = _helper

    suspend override fun snowHistory(geoAreaId: Int): SnowHistoryResponse {
        val requestData = SnowHistoryRequestInit(this, geoAreaId)
        // The qualified name and the runtime type info together tell the helper which type to
        // decode the body into.
        val typeData = TypeData.createTypeData("com.ixtafen.weeronline.datakmp.wintersport.dto.SnowHistoryResponse", typeInfo<SnowHistoryResponse>())
        val executor = helper.suspendRequest<SnowHistoryResponse>(typeData, requestData)
        // The result is cast so that the declared non-null return type holds.
        return executor as SnowHistoryResponse
    }
}
