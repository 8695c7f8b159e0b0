package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json

import com.ixtafen.weeronline.data.models.BoundsResponse
import com.ixtafen.weeronline.domain.precipitation.PrecipitationRadar

data class PrecipitationRadarResponse(
    val layers: List<PrecipitationRadarLayerResponse>,
    @Json(name = "boundingbox")
    val boundingBox: BoundsResponse
) {
    /**
     * Layers keep the response order, and each layer resolves its own URL.
     */
    fun toDomain(): PrecipitationRadar {
        return PrecipitationRadar(
            layers = layers.map { it.toDomain() },
            boundingBox = boundingBox.toDomain()
        )
    }
}
