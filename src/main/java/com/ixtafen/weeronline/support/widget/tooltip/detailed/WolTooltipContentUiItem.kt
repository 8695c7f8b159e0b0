/*
 * One tooltip detail row: a title, a drawable resource icon id, and description text.
 */
package com.ixtafen.weeronline.support.widget.tooltip.detailed

import androidx.annotation.DrawableRes

data class WolTooltipContentUiItem(
    val title: String,
    @DrawableRes val titleIconRes: Int,
    val description: String
)
