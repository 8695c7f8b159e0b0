package com.ixtafen.weeronline.ui.graph.snow

import android.content.Context
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.wintersport.SnowForecast
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphDay
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStrings
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.buildDayShortNames
import java.text.DecimalFormatSymbols

/**
 * Builds the localized labels used by the snow graph.
 */
internal fun buildSnowGraphLabels(context: Context): SnowGraphStrings =
    SnowGraphStrings(
        title = context.getString(R.string.wintersport_snow_forecast_title),
        noSnowExpected = context.getString(R.string.wintersport_snow_forecast_none),
        topLabel = context.getString(R.string.wintersport_top_label),
        villageLabel = context.getString(R.string.wintersport_village_label),
        valleyLabel = context.getString(R.string.wintersport_valley_label),
        cmFormat = context.getString(R.string.wintersport_cm_fmt),
        // "10.5" in English, "10,5" in French — sourced from the platform Locale's symbols
        // so the axis label respects the user's locale.
        decimalSeparator = DecimalFormatSymbols(context.resources.configuration.locales[0])
            .decimalSeparator.toString(),
        dayShortNames = buildDayShortNames(context),
    )

/**
 * Field-for-field copy: timeInMillis and the three altitude values pass through unchanged, with no
 * unit conversion.
 */
fun com.ixtafen.weeronline.data.wintersport.SnowForecast.toSnowGraphDay(): SnowGraphDay =
    SnowGraphDay(
        timestampMillis = timeInMillis,
        top = top,
        village = village,
        valley = valley,
    )

/**
 * Maps the snow forecasts of [ForecastState.SuccessState] into a [SnowGraphInput].
 * Returns `null` when there are no snow forecasts.
 */
internal fun ForecastState.SuccessState.toSnowGraphInput(
    labels: SnowGraphStrings,
): SnowGraphInput? {
    // A null at any level of the chain, or an empty list, returns null, so a SnowGraphInput always
    // carries at least one day.
    val forecasts = winterSportState
        ?.winterSportForecast
        ?.snowForecasts
        ?.takeIf { it.isNotEmpty() }
        ?: return null

    // One day per forecast, kept in source order; nothing is sorted or filtered here.
    val days = forecasts.map { it.toSnowGraphDay() }
    val placeTimezone = place.timezone
    return SnowGraphInput(
        days = days,
        timezoneId = placeTimezone,
        strings = labels,
    )
}
