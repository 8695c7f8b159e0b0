package com.ixtafen.weeronline.analytics

import java.util.Locale

/**
 * The page types must be one of the following:
 * location | location-long-term | location-short-term | news-article | news-article-other |
 * weather-radar | weather-data | health | activity | wintersport | preferences | climate |
 * search | place-of-interest | other
 */
enum class DMPPageType {

    Location,
    LocationLongTerm,
    LocationShortTerm,
    NewsArticle,
    NewsArticleOther,
    WeatherRadar,
    WeatherData,
    Health,
    Activity,
    Wintersport,
    Preferences,
    Climate,
    Search,
    PlaceOfInterest,
    Other;

    /**
     * Splits before each capital that follows a non-capital, then lowercases, e.g. PlaceOfInterest
     * gives "place-of-interest". Renaming a constant changes the value sent. Locale.ROOT keeps the
     * result independent of device locale.
     */
    val pageType: String
        get() = Regex("(?<=[^A-Z])(?=[A-Z])")
            .split(name, 0)
            .joinToString("-") { it.lowercase(Locale.ROOT) }

    /**
     * String templates therefore produce the hyphenated page type.
     */
    override fun toString(): String = pageType
}
