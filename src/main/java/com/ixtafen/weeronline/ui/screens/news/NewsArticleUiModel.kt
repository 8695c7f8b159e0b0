package com.ixtafen.weeronline.ui.screens.news

import com.ixtafen.weeronline.data.models.NewsArticle
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.mapToCmsContentUiModel

/**
 * One news article as the detail screen shows it: its CMS blocks as UI models, the tag to show
 * (the selected filter's when the article has it) and its web address, which sharing hands out.
 */
data class NewsArticleUiModel(
    val id: String?,
    val slug: String?,
    val title: String?,
    val date: String?,
    val url: String,
    val tags: List<NewsArticle.Tag>,
    val displayedTag: String?,
    val authorName: String?,
    val thumbnail: NewsArticle.ThumbnailImage?,
    val hideMainImage: Boolean,
    val body: List<CmsContentUiModel>,
    /** The article as the CMS gave it (ad targeting reads its slug). */
    val source: NewsArticle,
)

/** The article's page on the website (strings.xml deeplink_news_web_slash), which the app's deep links open. */
const val NEWS_WEB_URL = "https://www.forecast.example/nieuws/"

fun NewsArticle.toNewsArticleUiModel(selectedTag: NewsTagUiModel? = null): NewsArticleUiModel {
    val listItem = toNewsArticleListItem(selectedTag)
    return NewsArticleUiModel(
        id = id,
        slug = slug,
        title = title,
        // Same long date as the list shows, e.g. "2 juni 2025 09:30".
        date = listItem.date,
        url = NEWS_WEB_URL + slug.orEmpty(),
        tags = tags,
        displayedTag = listItem.tag,
        // The full name when there is one, else the nickname.
        authorName = author?.fullName ?: author?.nickName,
        thumbnail = thumbnailImage,
        hideMainImage = hideMainImage,
        body = body.map { it.mapToCmsContentUiModel() },
        source = this,
    )
}
