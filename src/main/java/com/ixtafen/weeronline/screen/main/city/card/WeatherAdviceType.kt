/*
 * Five kinds of weather advice a city card can carry.
 */
package com.ixtafen.weeronline.screen.main.city.card

enum class WeatherAdviceType {
    Default,
    Alarm,
    Photography,
    GoldenHour,
    Vue
}
