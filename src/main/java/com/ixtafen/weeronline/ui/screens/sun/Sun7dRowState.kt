/*
 * Holds one day row's display labels, sun-percentage icon, nullable UV indices, expanded details
 * and the flag saying whether those details show.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.annotation.DrawableRes

data class Sun7dRowState(
    val dayLabel: String,
    val dateLabel: String,
    val sunPercentageLabel: String,
    @param:DrawableRes val sunPercentageIcon: Int,
    val sunHoursLabel: String,
    val clearSkyUvIndex: Int?,
    val cloudyUvIndex: Int?,
    val expanded: Sun7dExpandedInfo,
    val isExpanded: Boolean,
)
