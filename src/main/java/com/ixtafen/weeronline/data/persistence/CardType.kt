/*
 * Lists the card kinds, each carrying a short tracking code string; a leading underscore lets
 * names start with a digit.
 */
package com.ixtafen.weeronline.data.persistence

enum class CardType(val trackingCode: String) {
    WEATHER_ADVICE("wms"),
    NEXT_HOUR("1h"),
    _48_HOURS("48h"),
    RAIN_RADAR("rar"),
    RAIN_GRAPH("rag"),
    SUN_GRAPH("sug"),
    _14_DAYS("14d"),
    WEATHER_TEXT("wtx"),
    WINTERSPORT("win"),
    ACTIVITIES("act"),
    HEALTH("hel"),
    LIVE_BLOG("liv"),
    PROMO_LIVE_BLOG("plv"),
    WINTERSPORT_TIPS("wst")
}
