/*
 * Supplies the localised now label and short weekday names for axis labels.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.internal

import ui.Weekday

internal interface AxisLabelStrings {
    val nowLabel: String
    val dayShortNames: Map<Weekday, String>
}
