package com.ixtafen.weeronline.mainkmp.presentation.graph.tile

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.PrecipitationType

/** Detail shown in the rain tile header. */
sealed interface RainTileDetail {
    /**
     * Precipitation is present.
     * @property kind Precipitation category.
     * @property conditionText Condition label, already resolved to a string.
     * @property amountText Formatted amount.
     */
    data class Precipitation(
        val kind: PrecipitationType,
        val conditionText: String,
        val amountText: String,
    ) : RainTileDetail

    /** No precipitation. */
    data class Dry(val label: String) : RainTileDetail

    /** Forecast data is unavailable. */
    data object Error : RainTileDetail
}
