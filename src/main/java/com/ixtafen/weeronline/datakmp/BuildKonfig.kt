package com.ixtafen.weeronline.datakmp

/**
 * Paired production and dev base URLs, each ending in a slash.
 */
object BuildKonfig {
    val CONTENTFUL_API = "https://contentful-proxy.workers.example/"
    val CONTENTFUL_DEV_API = "https://contentful-proxy-dev.workers.example/"

    val WINTER_SPORT_API = "https://api.weather.example/v3/app/snow/"
    val WINTER_SPORT_DEV_API = "https://api-dev.weather.example/v3/app/snow/"
}
