/*
 * Maps domain precipitation details onto the rain graph's UI model. The title, divider step and
 * hour count are chosen from the duration, and each intensity point is converted into a
 * GraphPoint.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.domain.precipitation.PrecipitationDetails
import com.ixtafen.weeronline.domain.precipitation.PrecipitationDuration
import java.util.concurrent.TimeUnit
import com.ixtafen.weeronline.domain.precipitation.PrecipitationType as DomainPrecipitationType

fun PrecipitationDetails.toUiModel(): PrecipitationDetailsUiModel {
    val screenTitleRes = when (precipitationDuration) {
        PrecipitationDuration.TWO_HOURS -> R.string.rain_graph_2_hour_label
        PrecipitationDuration.THREE_HOURS -> R.string.rain_graph_3_hour_label
        // With no duration, the two-hour tile title is used, and the divider step and hours stay
        // null.
        null -> R.string.tile_rain_graph_2h_title
    }
    // Intensity and rate both take the point's precipitationRate. Timestamps go from seconds to
    // milliseconds, so 90 s becomes 90,000 ms.
    val graphPoints = precipitationIntensityList.map { point ->
        GraphPoint(
            timestampMillis = TimeUnit.SECONDS.toMillis(point.timestampInSeconds),
            precipitationIntensity = point.precipitationRate.toFloat(),
            precipitationType = point.precipitationType.toUiType(),
            precipitationRate = point.precipitationRate.toFloat()
        )
    }
    return PrecipitationDetailsUiModel(
        screenTitleRes = screenTitleRes,
        graphPoints = graphPoints,
        dividerStepMinutes = when (precipitationDuration) {
            // Either duration gives four divider intervals: 120 / 30 and 180 / 45.
            PrecipitationDuration.TWO_HOURS -> 30L
            PrecipitationDuration.THREE_HOURS -> 45L
            null -> null
        },
        hours = when (precipitationDuration) {
            PrecipitationDuration.TWO_HOURS -> 2
            PrecipitationDuration.THREE_HOURS -> 3
            null -> null
        }
    )
}

/**
 * The when lists both domain types, so adding another type fails to compile until it is mapped
 * here.
 */
fun DomainPrecipitationType.toUiType(): PrecipitationType {
    return when (this) {
        DomainPrecipitationType.RAIN -> PrecipitationType.RAIN
        DomainPrecipitationType.SNOW -> PrecipitationType.SNOW
    }
}
