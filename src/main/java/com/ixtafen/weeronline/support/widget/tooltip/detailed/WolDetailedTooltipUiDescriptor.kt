/*
 * Holds a tooltip's title text and its ordered list of detail rows.
 */
package com.ixtafen.weeronline.support.widget.tooltip.detailed

data class WolDetailedTooltipUiDescriptor(
    val title: String,
    val content: List<WolTooltipContentUiItem>
)
