package com.ixtafen.weeronline.ui.screens.weathertext

import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.support.DateTimeFormat
import com.ixtafen.weeronline.ui.util.format
import com.ixtafen.weeronline.ui.util.toDuration

/**
 * What the weather text screen shows: the forecast text, or the climate text when a country has
 * no forecast text ([type] says which), with its title, summary and date.
 */
data class WeatherTextState(
    val type: WeatherTextType,
    val title: String?,
    val summary: CharSequence?,
    val date: String?,
    val countryName: String?,
    val content: List<CmsContent>,
    val isAdFree: Boolean,
)

/**
 * Forecast text (or a summary or title) makes a forecast; climate text alone makes a climate
 * text; with neither the type is None and there is no content. The place's country names the text
 * when the CMS gives none. The CMS's time stamp is shown as the news list shows its dates.
 */
fun CmsWeatherText.toWeatherTextState(isAdFree: Boolean, place: PlaceUiModel?): WeatherTextState {
    val type = when {
        forecastText != null || summary != null || title != null -> WeatherTextType.Forecast
        climateText != null -> WeatherTextType.Climate
        else -> WeatherTextType.None
    }
    val content = when (type) {
        WeatherTextType.Forecast -> forecastText
        WeatherTextType.Climate -> climateText
        WeatherTextType.None -> null
    }
    return WeatherTextState(
        type = type,
        title = title,
        summary = summary,
        date = date?.toDuration(DateTimeFormat.UtcTimestamp.format)?.format(DateTimeFormat.DayLongMonthYearTime.format),
        countryName = countryName ?: place?.countryName,
        content = content.orEmpty(),
        isAdFree = isAdFree,
    )
}
