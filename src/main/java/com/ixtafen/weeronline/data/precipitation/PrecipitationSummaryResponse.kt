package com.ixtafen.weeronline.data.precipitation

import com.squareup.moshi.Json

data class PrecipitationSummaryResponse(
    @Json(name = "data_guarantee")
    val precipitationDuration: String,
)
