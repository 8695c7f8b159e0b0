package com.ixtafen.weeronline.ui.screens.liveblog

import com.ixtafen.weeronline.data.models.LiveBlog

/**
 * The live blog tile of the weather tab: its texts and the link that the call to action opens.
 */
data class LiveBlogUiModel(
    val id: String?,
    val title: String?,
    val text: String?,
    val label: String?,
    val ctaUrl: String?,
    val ctaText: String?,
)

fun LiveBlog.toUiModel() = LiveBlogUiModel(
    id = id,
    title = title,
    text = text,
    label = label,
    ctaUrl = ctaUrl,
    ctaText = ctaText,
)
