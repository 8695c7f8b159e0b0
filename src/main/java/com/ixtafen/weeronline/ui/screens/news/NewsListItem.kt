/*
 * Defines the two kinds of row a news list can show: an article with display-ready text and a
 * video flag, or an ad slot of a given type.
 */
package com.ixtafen.weeronline.ui.screens.news

import com.ixtafen.weeronline.ui.ads.AdViewType

sealed class NewsListItem {

    data class NewsArticleListItem(
        val id: String?,
        val slug: String?,
        val title: String?,
        val date: String?,
        val thumbnailLarge: String?,
        val thumbnailMedium: String?,
        val tag: String?,
        val hasVideo: Boolean
    ): NewsListItem()

    data class AdNewsListItem(
        val adType: AdViewType
    ): NewsListItem()

}
