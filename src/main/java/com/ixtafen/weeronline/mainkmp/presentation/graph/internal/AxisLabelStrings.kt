package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

import kotlinx.datetime.DayOfWeek

/**
 * Texts for axis labels; a day missing from dayShortNames renders as empty text at midnight.
 */
internal interface AxisLabelStrings {
    val nowLabel: String
    val dayShortNames: Map<DayOfWeek, String>
}
