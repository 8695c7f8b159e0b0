/*
 * Turns rain, sun and time tile models into the plain strings used as audio labels for graph
 * points. Each converter has one branch per variant, so level and time are always a string and
 * only detail can be null.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.audio.internal

import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.TileTimeLabel

internal fun RainTileDetail.getAudioLevel(): String =
    when (this) {
        is RainTileDetail.Precipitation -> conditionText
        is RainTileDetail.Dry -> label
        // An error state gives an empty level rather than null, because the level is non-nullable.
        RainTileDetail.Error -> ""
    }

/**
 * Only precipitation carries detail text; dry and error points have none.
 */
internal fun RainTileDetail.getAudioDetail(): String? =
    when (this) {
        is RainTileDetail.Precipitation -> amountText
        is RainTileDetail.Dry, RainTileDetail.Error -> null
    }

/**
 * A null day prefix leaves just the time, and an upcoming-hours label joins prefix and amount with
 * no separator.
 */
internal fun TileTimeLabel.getAudioTime(): String =
    when (this) {
        is TileTimeLabel.AtSelection -> "${dayPrefix.orEmpty()}$time"
        is TileTimeLabel.UpcomingHours -> "$prefix$amount"
    }

/**
 * A missing sun level falls back to an empty string, the same as the error state.
 */
internal fun SunTileDetail.getAudioLevel(): String =
    when (this) {
        is SunTileDetail.Info -> sunLevel?.label ?: ""
        SunTileDetail.Error -> ""
    }

internal fun SunTileDetail.getAudioDetail(): String? =
    when (this) {
        is SunTileDetail.Info -> {
            // Only a level with detail supplies detail text; a label-only or missing level gives
            // null.
            when (val level = sunLevel) {
                is SunTileDetail.SunLevel.LabelWithDetail -> level.detailText
                is SunTileDetail.SunLevel.LabelOnly, null -> null
            }
        }
        SunTileDetail.Error -> null
    }
