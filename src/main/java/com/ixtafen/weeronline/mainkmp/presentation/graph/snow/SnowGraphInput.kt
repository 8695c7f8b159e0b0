/*
 * Source data for the snow graph: its days, a timezone id and localized strings.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

data class SnowGraphInput(
    val days: List<SnowGraphDay>,
    val timezoneId: String,
    val strings: SnowGraphStrings,
)
