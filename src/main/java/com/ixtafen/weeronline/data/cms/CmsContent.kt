/*
 * Models CMS content as a sealed set of block kinds, so a `when` over CmsContent can cover each
 * kind without an else branch; most fields are nullable.
 */
package com.ixtafen.weeronline.data.cms

sealed class CmsContent {
    data class TextCmsContent(val text: CharSequence?) : CmsContent()

    /**
     * Width and height default to 1, giving a 1:1 aspect ratio when no dimensions are supplied.
     */
    data class ImageCmsContent(
        val url: String?,
        val width: Int = 1,
        val height: Int = 1,
        val title: String? = null,
        val description: String? = null,
        val contentType: String? = null,
    ) : CmsContent()

    data class TwitterCmsContent(val id: String?) : CmsContent()
    data class VimeoCmsContent(
        val id: String?,
        val autoPlay: Boolean = false,
        val muted: Boolean = false,
    ) : CmsContent()
    data class YoutubeCmsContent(val id: String?) : CmsContent()
    data class InstagramCmsContent(val id: String?) : CmsContent()
    /**
     * This is the only block kind whose url is non-null; only type may be missing.
     */
    data class WidgetCsmContent(val url: String, val type: CmsWidgetType?) : CmsContent()
    data class ImageWithLinkCmsContent(val imageUrl: String?, val link: String?) : CmsContent()
    data class ShowHeroesCmsContent(val id: String?) : CmsContent()
    /**
     * Unlike the String ids of the other embeds, id here is a Double.
     */
    data class BbwCmsContent(val id: Double?, val name: String?) : CmsContent()
    data class BookmarkCmsContent(
        val name: String?,
        val articles: List<Article>?,
    ) : CmsContent() {

        /**
         * Labels default to an empty list rather than null.
         */
        data class Article(
            val title: String?,
            val image: String?,
            val slug: String?,
            val labels: List<CmsLabel> = emptyList(),
        )
    }
}
