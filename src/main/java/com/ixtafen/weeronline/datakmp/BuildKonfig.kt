package com.ixtafen.weeronline.datakmp

import com.ixtafen.weeronline.data.BackendSetting

/**
 * Paired production and dev base URLs, each ending in a slash.
 */
object BuildKonfig {
    // Each goes through the backend setting (read on every access), which may point it at another origin.
    val CONTENTFUL_API get() = BackendSetting.url("https://contentful-proxy.workers.example/")
    val CONTENTFUL_DEV_API get() = BackendSetting.url("https://contentful-proxy-dev.workers.example/")

    val WINTER_SPORT_API get() = BackendSetting.url("https://api.weather.example/v3/app/snow/")
    val WINTER_SPORT_DEV_API get() = BackendSetting.url("https://api-dev.weather.example/v3/app/snow/")
}
