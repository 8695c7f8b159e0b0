/*
 * One snow chip: an icon resource, a title and a styled description; both flags default to false.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.ui.text.AnnotatedString

data class WinterSportSnowItem(
    val icon: Int,
    val title: String,
    val description: AnnotatedString,
    val isSeasonInfoVisible: Boolean = false,
    val isClickable: Boolean = false,
)
