@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.content

import com.ixtafen.weeronline.datakmp.contentful.dto.ArticleEntryDto
import com.ixtafen.weeronline.datakmp.contentful.dto.ArticleHighlightResponse
import com.ixtafen.weeronline.datakmp.contentful.dto.AssetFieldsDto
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

// ISO-8601 date-time with a UTC offset; the seconds part is optional.
private val publicationDateFormatter = DateTimeComponents.Format {
    date(LocalDate.Formats.ISO)
    char('T')
    hour()
    char(':')
    minute()
    // Accepts both hh:mm and hh:mm:ss before the offset. Other parts must match exactly.
    optional {
        char(':')
        second()
    }
    offset(UtcOffset.Formats.ISO)
}

/**
 * Maps the raw Contentful DTOs to the app-level [HighlightedArticle] model.
 *
 * Returns an empty list when the response contains no articles. Entries without fields, or
 * lacking any of the required id, title or slug, are skipped.
 */
fun ArticleHighlightResponse.toHighlightedArticles(): List<HighlightedArticle> = weeronline
    ?.data
    ?.fields
    ?.articles
    ?.mapNotNull { dto -> dto.toHighlightedArticleOrNull() }
    .orEmpty()

private fun ArticleEntryDto.toHighlightedArticleOrNull(): HighlightedArticle? {
    val articleFields = fields ?: return null
    // Id, title and slug are required. If any is missing, the whole entry is dropped, while
    // summary, date and image may be null.
    val id = this.id ?: return null
    val title = articleFields.title ?: return null
    val slug = articleFields.slug ?: return null

    // A missing image, file or URL only leaves the image null. The article is still returned.
    val image = articleFields.mainImage
        ?.fields
        ?.toArticleImageOrNull()

    return HighlightedArticle(
        id = id,
        title = title,
        summary = articleFields.summary,
        slug = slug,
        publicationDate = articleFields.publicationDate?.toInstantOrNull(),
        image = image
    )
}

private fun AssetFieldsDto.toArticleImageOrNull(): ArticleImage? {
    val assetFile = file ?: return null
    val rawUrl = assetFile.url ?: return null
    // Missing image details give 0 width and height rather than dropping the image.
    val details = assetFile.details?.image
    return ArticleImage(
        url = rawUrl.withHttpsScheme(),
        caption = description,
        width = details?.width ?: 0,
        height = details?.height ?: 0
    )
}

/**
 * parseOrNull gives null for text that doesn't fit the format. The catch covers conversion failing
 * on parsed values.
 */
private fun String.toInstantOrNull(): Instant? = try {
    publicationDateFormatter.parseOrNull(this)?.toInstantUsingOffset()
} catch (_: IllegalArgumentException) {
    // An unusable publication date is treated as absent.
    null
}

/**
 * Prepends the https scheme when the URL is protocol-relative (starts with "//").
 */
private fun String.withHttpsScheme(): String = if (startsWith("//")) "https:$this" else this
