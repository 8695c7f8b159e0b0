/*
 * Pairs a menu action with its string and drawable resource ids.
 */
package com.ixtafen.weeronline.ui.support

data class TileMenuItem(
    val action: () -> Unit,
    val label: Int,
    val icon: Int,
)
