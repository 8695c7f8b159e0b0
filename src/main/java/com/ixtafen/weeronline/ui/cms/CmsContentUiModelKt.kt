/*
 * Converts data-layer CMS content into the UI models that the cms composables render, with one UI
 * case for each CmsContent subtype. Most cases copy fields straight across. Widgets are the
 * exception: their CmsWidgetType becomes a layout format. Bookmark articles are copied one by one,
 * and a null article list stays null rather than becoming empty. A mapped list can then be passed
 * through withAdFreeVideos to set the ad-free flag on its BBW video entries.
 */
package com.ixtafen.weeronline.ui.cms

import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.cms.CmsWidgetType

/**
 * The when is the return value and has no else branch, so it must cover every CmsContent subtype,
 * and adding a subtype requires a new case here.
 */
fun CmsContent.mapToCmsContentUiModel(): CmsContentUiModel {
    return when (this) {
        is CmsContent.InstagramCmsContent -> CmsContentUiModel.InstagramContent(id = id)
        is CmsContent.TwitterCmsContent -> CmsContentUiModel.TwitterContent(id = id)
        is CmsContent.VimeoCmsContent -> CmsContentUiModel.VimeoContent(
            videoId = id,
            autoPlay = autoPlay,
            muted = muted,
        )
        is CmsContent.BbwCmsContent -> CmsContentUiModel.BbwContent(id = id, name = name)
        is CmsContent.YoutubeCmsContent -> CmsContentUiModel.YoutubeContent(id = id)
        is CmsContent.ShowHeroesCmsContent -> CmsContentUiModel.ShowHeroesContent(id)
        is CmsContent.ImageCmsContent -> CmsContentUiModel.ImageContent(
            url = url,
            width = width,
            height = height,
            title = title,
            description = description,
            contentType = contentType,
        )
        is CmsContent.WidgetCsmContent -> CmsContentUiModel.WidgetContent(
            url = url,
            format = when (type) {
                // LocalFocus, and any type not listed, gets FixedHeight(500). Webcam gets the
                // ratio 16/9, about 1.78, ImWeather gets 1.3, and Feed gets Full.
                CmsWidgetType.LocalFocus -> WidgetFormat.FixedHeight(500)
                CmsWidgetType.Webcam -> WidgetFormat.AspectRatio(16f / 9f)
                CmsWidgetType.Feed -> WidgetFormat.Full
                CmsWidgetType.ImWeather -> WidgetFormat.AspectRatio(1.3f)
                else -> WidgetFormat.FixedHeight(500)
            }
        )
        is CmsContent.TextCmsContent -> CmsContentUiModel.TextContent(text = text)
        is CmsContent.BookmarkCmsContent -> CmsContentUiModel.BookmarkContent(
            name = name,
            articles = articles?.map { article ->
                CmsContentUiModel.BookmarkContent.Article(
                    title = article.title,
                    image = article.image,
                    slug = article.slug,
                )
            },
        )
        is CmsContent.ImageWithLinkCmsContent -> CmsContentUiModel.ImageWithLink(
            imageUrl = imageUrl,
            linkUrl = link,
        )
    }
}

/**
 * Sets the ad-free flag on all BBW video items.
 */
fun List<CmsContentUiModel>.withAdFreeVideos(isAdFree: Boolean): List<CmsContentUiModel> {
    // Only BbwContent entries are replaced, each by a copy carrying the flag. Every other entry
    // keeps its instance, and the list keeps its size and order.
    return map { item ->
        when (item) {
            is CmsContentUiModel.BbwContent -> item.copy(isAdFree = isAdFree)
            else -> item
        }
    }
}
