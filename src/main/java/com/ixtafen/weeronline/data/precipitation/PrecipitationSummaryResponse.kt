package com.ixtafen.weeronline.data.precipitation

import Be.g_2

data class PrecipitationSummaryResponse(
    @g_2(name = "data_guarantee")
    val precipitationDuration: String,
)
