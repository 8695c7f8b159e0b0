package com.ixtafen.weeronline.mainkmp

/** The app brands that the shared module serves. */
enum class Brand(private val analyticsName: String) {
    Weeronline("weeronline");

    /** The brand's name in analytics. */
    val trackingName: String get() = analyticsName

    /**
     * The CMS collection of highlighted wintersport articles for [languageCode]; the brand keeps
     * one collection for every language.
     */
    fun articleHighlightsCollection(languageCode: String): String = "wintersport"
}
