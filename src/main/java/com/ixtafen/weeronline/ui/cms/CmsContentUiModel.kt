/*
 * Defines the UI models for pieces of CMS content as a sealed hierarchy with one subtype per kind
 * of block, such as text, images, embeds, bookmarks and ads, so a when over it can be exhaustive.
 * Text blocks classify themselves from their markup through getType, and widgets carry a
 * WidgetFormat that sets their height.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.annotation.StringRes
import com.ixtafen.weeronline.ui.ads.AdViewType

sealed class CmsContentUiModel {
    class TextResContent(
        @StringRes val resId: Int,
        val args: Array<Any>,
        val prefix: String? = null,
        val suffix: String? = null,
    ) : CmsContentUiModel()

    data class TextContent(
        val text: CharSequence?,
    ) : CmsContentUiModel() {
        /**
         * These are matched case-sensitively anywhere in the text, not only at its start.
         */
        private val attributionPrefixes = arrayOf("Foto:", "Beeld:", "Hoofdfoto:")

        /**
         * Checks run in order and the first match wins, so "<h2>Foto: X</h2>" is HEADER, not
         * PHOTO_ATTRIBUTION; a null text fails every check and yields BODY.
         */
        fun getType(): Type {
            // Matches an opening or closing h1 to h6 tag with any attributes, such as "<h3
            // class=x>" or "</h1>"; the Regex is rebuilt on each call.
            val hRegex = Regex("[<](/)?h[1-6][^>]*[>]")

            return when {
                text?.contains(hRegex) == true -> Type.HEADER

                // The class value is looked for literally with its double quotes, so an unquoted
                // or single-quoted attribute does not match.
                text?.contains("\"wp-caption-text\"") == true -> Type.CAPTION

                attributionPrefixes.any { text?.contains(it) == true } -> Type.PHOTO_ATTRIBUTION

                else -> Type.BODY
            }
        }

        enum class Type {
            BODY,
            HEADER,
            CAPTION,
            PHOTO_ATTRIBUTION,
        }
    }

    data class BbwContent(
        val id: Double?,
        val name: String?,
        val isCommercial: Boolean = false,
        val isAdFree: Boolean = false,
    ) : CmsContentUiModel()

    data class WidgetContent(
        val url: String?,
        val format: WidgetFormat = WidgetFormat.Full,
    ) : CmsContentUiModel()

    /** An image that opens [linkUrl] when tapped. */
    data class ImageWithLink(
        val imageUrl: String?,
        val linkUrl: String?,
    ) : CmsContentUiModel()

    data class ImageContent(
        val url: String?,
        val width: Int = 1,
        val height: Int = 1,
        val title: String? = null,
        val description: String? = null,
        val contentType: String? = null,
        val owner: String? = null,
    ) : CmsContentUiModel()

    data class TwitterContent(
        val id: String?,
    ) : CmsContentUiModel()

    data class YoutubeContent(
        val id: String?,
    ) : CmsContentUiModel()

    data class VimeoContent(
        val videoId: String?,
        val autoPlay: Boolean,
        val muted: Boolean,
    ) : CmsContentUiModel()

    data class InstagramContent(
        val id: String?,
    ) : CmsContentUiModel()

    data class ShowHeroesContent(
        val id: String?,
    ) : CmsContentUiModel()

    data class BookmarkContent(
        val name: String?,
        val articles: List<Article>?,
    ) : CmsContentUiModel() {
        data class Article(
            val title: String?,
            val image: String?,
            val slug: String?,
        )
    }

    data class AdContent(
        val adViewType: AdViewType,
        val contentUrl: String? = null,
    ) : CmsContentUiModel()
}

/** How tall a CMS widget's web view is: a fixed height in dp, a width:height ratio, or its full content. */
sealed class WidgetFormat {
    data class FixedHeight(val height: Int) : WidgetFormat()
    data class AspectRatio(val ratio: Float) : WidgetFormat()
    /**
     * As a data object it is a single instance, and its toString gives "Full".
     */
    data object Full : WidgetFormat()
}
