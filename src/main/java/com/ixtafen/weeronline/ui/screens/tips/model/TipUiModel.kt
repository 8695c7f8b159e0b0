/*
 * Holds one tip's slug, title and an image URL that may be null.
 */
package com.ixtafen.weeronline.ui.screens.tips.model

data class TipUiModel(
    val slug: String,
    val title: String,
    val imageUrl: String?,
)
