/*
 * Turns the main screen's forecast state into the rain graph's input. Hourly Forecast entries and
 * legacy GraphPoint items are both mapped to PrecipitationPoint, and buildRainGraphLabels loads
 * every localized label and format the graph needs from resources. toRainGraphInput takes those
 * labels as a parameter, so they can be built once and reused. It picks a mode, either forced by
 * the caller or chosen from which data is present, and returns null when that mode's data is
 * missing or empty.
 */
package com.ixtafen.weeronline.ui.graph.rain

import android.content.Context
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.PrecipitationSymbol
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.PrecipitationPoint
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.PrecipitationType
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStrings
import com.ixtafen.weeronline.screen.details.raingraph.GraphPoint
import com.ixtafen.weeronline.screen.details.raingraph.PrecipitationType as LegacyGraphPrecipitationType
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.graph.buildDayShortNames
import java.text.DecimalFormatSymbols

/**
 * A missing precipitation or intensity counts as 0 mm/h. Any symbol kind other than Snow,
 * including a missing symbol, is typed as rain.
 */
fun Forecast.toPrecipitationPoint(): PrecipitationPoint =
    PrecipitationPoint(
        timestampMillis = intervalStart.millis,
        intensityMmPerHour = precipitation?.intensityVal?.toFloat() ?: 0f,
        type = if (weatherSymbol?.precipitation?.kind == PrecipitationSymbol.Kind.Snow) {
            PrecipitationType.SNOW
        } else {
            PrecipitationType.RAIN
        },
    )

/**
 * Legacy points already hold millis and intensity, so only the type enum is translated, one value
 * to one value.
 */
fun GraphPoint.toPrecipitationPoint(): PrecipitationPoint =
    PrecipitationPoint(
        timestampMillis = timestampMillis,
        intensityMmPerHour = precipitationIntensity,
        type = when (precipitationType) {
            LegacyGraphPrecipitationType.RAIN -> PrecipitationType.RAIN
            LegacyGraphPrecipitationType.SNOW -> PrecipitationType.SNOW
        },
    )

/**
 * Upper-cases the first character without locale rules. The snow labels and the format strings
 * below are not passed through it.
 */
private fun String.capitalize(): String = replaceFirstChar { it.uppercaseChar() }

/**
 * Only the rain, legend, now and dry labels are capitalized. The decimal separator comes from the
 * first locale of the context's resource configuration, for example a comma for a Dutch locale,
 * and not from Locale.getDefault().
 */
fun buildRainGraphLabels(context: Context): RainGraphStrings = RainGraphStrings(
    nowLabel = context.getString(R.string.now).capitalize(),
    dayShortNames = buildDayShortNames(context),
    legendLightLabel = context.getString(R.string.rain_graph_label_light).capitalize(),
    legendModerateLabel = context.getString(R.string.rain_graph_label_moderate).capitalize(),
    legendHeavyLabel = context.getString(R.string.rain_graph_label_heavy).capitalize(),
    drizzleLabel = context.getString(R.string.rain_graph_extended_drizzle).capitalize(),
    lightRainLabel = context.getString(R.string.rain_graph_extended_light).capitalize(),
    rainLabel = context.getString(R.string.rain_graph_extended_rain).capitalize(),
    moderateRainLabel = context.getString(R.string.rain_graph_extended_moderate).capitalize(),
    heavyRainLabel = context.getString(R.string.rain_graph_extended_heavy).capitalize(),
    downpourLabel = context.getString(R.string.rain_graph_extended_downpour).capitalize(),
    snowWetLabel = context.getString(R.string.snow_graph_extended_wet),
    snowLightLabel = context.getString(R.string.snow_graph_extended_light),
    snowLabel = context.getString(R.string.snow_graph_extended_snow),
    snowModerateLabel = context.getString(R.string.snow_graph_extended_moderate),
    snowHeavyLabel = context.getString(R.string.snow_graph_extended_heavy),
    snowDownpourLabel = context.getString(R.string.snow_graph_extended_downpour),
    dryLabel = context.getString(R.string.rain_graph_dry).capitalize(),
    upcomingHoursFormat = context.getString(R.string.tile_graph_upcoming_hours_fmt),
    rainAmountFormat = context.getString(R.string.tile_graph_rain_amount_fmt),
    snowAmountFormat = context.getString(R.string.tile_graph_snow_amount_fmt),
    decimalSeparator = DecimalFormatSymbols(
        context.resources.configuration.locales[0]
    ).decimalSeparator.toString(),
    emptyChipText = context.getString(
        R.string.rain_graph_no_precipitation_expected
    ),
    emptyChipTextShortTermFmt = context.getString(
        R.string.rain_graph_no_precipitation_expected_hours_fmt
    ),
    emptyCtaShortTerm = context.getString(R.string.graph_cta_view_24h),
    emptyCtaTwentyFourHour = context.getString(R.string.graph_cta_view_sunny),
)

fun ForecastState.SuccessState.toRainGraphInput(
    labels: RainGraphStrings,
    forcedMode: ForcedRainGraphMode? = null,
): RainGraphInput? {
    // An empty list is treated like missing data, so an empty legacy set or an empty forecast
    // cannot select a mode or produce a graph.
    val legacy = rainGraphData?.takeIf { it.graphPoints.isNotEmpty() }
    val forecast48 = forecast48Hours?.takeIf { it.isNotEmpty() }

    // Without a forced mode, prefer short-term data and fall back to the 48-hour forecast.
    val effectiveMode = forcedMode
        ?: when {
            legacy != null -> ForcedRainGraphMode.ShortTerm
            forecast48 != null -> ForcedRainGraphMode.TwentyFourHour
            else -> return null
        }

    // A forced mode whose data is absent returns null instead of switching to the other mode. For
    // example, ShortTerm forced on a state that has only the 48-hour forecast gives null.
    return when (effectiveMode) {
        ForcedRainGraphMode.ShortTerm -> {
            val l = legacy ?: return null
            // A missing divider step defaults to 30 minutes and missing hours default to 2.
            // shortTermPoints stays null because the plotted points are already the short-term
            // ones.
            RainGraphInput(
                points = l.graphPoints.map { it.toPrecipitationPoint() },
                shortTermPoints = null,
                timezoneId = place.timezone,
                mode = RainGraphInput.Mode.ShortTerm(
                    dividerStepMinutes = l.dividerStepMinutes ?: 30L,
                    hours = l.hours ?: 2,
                ),
                strings = labels,
            )
        }
        ForcedRainGraphMode.TwentyFourHour -> {
            val f = forecast48 ?: return null
            // Plots the full forecast48Hours list as points and attaches any legacy short-term
            // points alongside them, or null when there are none.
            RainGraphInput(
                points = f.map { it.toPrecipitationPoint() },
                shortTermPoints = legacy?.graphPoints?.map { it.toPrecipitationPoint() },
                timezoneId = place.timezone,
                mode = RainGraphInput.Mode.TwentyFourHour,
                strings = labels,
            )
        }
    }
}

/**
 * The rain graph mode a screen asks for (its tab) instead of the one the data suggests.
 */
enum class ForcedRainGraphMode { ShortTerm, TwentyFourHour }
