/*
 * Maps a NewsArticle to an article row by picking its tag label and video flag, formatting its
 * date and building thumbnail URLs sized by width.
 */
@file:JvmName("NewsListItemKt")

package com.ixtafen.weeronline.ui.screens.news

import android.net.Uri
import com.ixtafen.weeronline.data.models.NewsArticle
import com.ixtafen.weeronline.ui.support.DateTimeFormat
import com.ixtafen.weeronline.ui.util.format
import com.ixtafen.weeronline.ui.util.toDuration

fun NewsArticle.toNewsArticleListItem(selectedTag: NewsTagUiModel? = null) : NewsListItem.NewsArticleListItem {
  // Prefers the title of the tag whose slug equals the selected tag's slug, and falls back to the
  // first tag's title when none matches.
  val tag = tags.firstOrNull { tag -> selectedTag?.slug == tag.slug }?.title
    ?: tags.firstOrNull()?.title
  // The video flag looks at every tag, independent of the selected one.
  val hasVideo = tags.any { it.slug == "video" }
  // With a thumbnail URL, both sizes come from adding w=1000 or w=500 to it; without one, the
  // separate large and medium fields are used.
  val baseUrl = thumbnailImage?.url?.let { Uri.parse(it) }
  return NewsListItem.NewsArticleListItem(
    id = id,
    slug = slug,
    title = title,
    date = date?.toDuration(DateTimeFormat.UtcTimestamp.format)?.format(DateTimeFormat.DayLongMonthYearTime.format),
    thumbnailLarge = baseUrl
      ?.buildUpon()
      ?.appendQueryParameter("w", "1000")
      ?.build()
      ?.toString()
      ?: thumbnailImageLarge,
    thumbnailMedium = baseUrl
      ?.buildUpon()
      ?.appendQueryParameter("w", "500")
      ?.build()
      ?.toString()
      ?: thumbnailImageMedium,
    tag = tag,
    hasVideo = hasVideo
  )
}
