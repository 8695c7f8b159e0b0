/*
 * Holds the values for one expanded Sun7d entry, and any of them may be null.
 */
package com.ixtafen.weeronline.ui.screens.sun

data class Sun7dExpandedInfo(
    val sunriseTime: String?,
    val sunsetTime: String?,
    val clearSkyUvIndex: Int?,
    val clearSkyUvDescriptionRes: Int?,
    val cloudyUvIndex: Int?,
    val cloudyUvDescriptionRes: Int?,
)
