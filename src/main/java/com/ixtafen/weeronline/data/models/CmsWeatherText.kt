/*
 * Holds one country's weather texts as a WeatherText subtype, pairing plain titles and summaries
 * with CmsContent lists. Only travelAdvice has a default (null), so every other field must be
 * passed.
 */
package com.ixtafen.weeronline.data.models

import com.ixtafen.weeronline.data.cms.CmsContent

data class CmsWeatherText(
    val countryId: Int,
    val date: String?,
    val countryName: String?,
    val title: String?,
    val summary: CharSequence?,
    val forecastText: List<CmsContent>?,
    val climateText: List<CmsContent>?,
    val winterSportText: List<CmsContent>?,
    val hayFeverTitle: String?,
    val hayFeverSummary: String?,
    val hayFeverContent: List<CmsContent>?,
    val travelAdvice: TravelAdvice? = null
): WeatherText()
