/*
 * Immutable live blog promo: nullable text and link fields, an optional banner, and required enum
 * choices for label, promo kind and background colour.
 */
package com.ixtafen.weeronline.data.models

data class LiveBlog(
    val id: String?,
    val name: String?,
    val title: String?,
    val text: String?,
    val label: String?,
    val labelType: LabelType,
    val promoType: PromoType,
    val backgroundColor: BackgroundColor,
    val bannerImage: BannerImage?,
    val ctaUrl: String?,
    val ctaText: String?
) {
    enum class LabelType {
        Regular,
        Live
    }

    enum class PromoType {
        Standard,
        Sponsored
    }

    /**
     * Width and height default to 1, giving a 1:1 size when only a URL is known.
     */
    data class BannerImage(
        val url: String,
        val width: Int = 1,
        val height: Int = 1
    )

    enum class BackgroundColor {
        White,
        Blue,
        Yellow,
        Orange,
        Red,
        Gold
    }
}
