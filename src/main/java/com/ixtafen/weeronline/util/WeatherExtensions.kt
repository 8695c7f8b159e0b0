/*
 * Resolves localized strings and drawables for weather, wind, activity and health data, mostly by
 * building a resource name from a fixed prefix plus a value and looking it up at runtime in the
 * app's package. A name with no matching resource yields id 0, and callers handle that
 * differently: some return null or an empty string, some catch the failure, and others let the
 * platform's not-found exception escape. Health levels are clamped to 0..4 before a name is
 * formed.
 */
package com.ixtafen.weeronline.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.WeatherSymbol
import com.ixtafen.weeronline.data.models.WeatherSymbol.BgCode
import com.ixtafen.weeronline.data.models.Wind
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Extracts weather-associated icon or string; generates specific lookups
 */

/**
 * Generates a string from an activity name
 */
fun Context.getActivityLabel(label: String): String {
    val resource = "activity_$label"
    // getIdentifier gives 0 when no "activity_<label>" string exists, and getString(0) then throws
    // Resources.NotFoundException.
    return resources.getString(resources.getIdentifier(resource, "string", packageName))
}

/**
 * Fetches the drawable for an activity
 */
fun Context.getActivityDrawable(label: String): Drawable {
    val drawableResId = resources.getIdentifier("ic_activity_$label", "drawable", packageName)
    // A null drawable becomes an exception, so callers never receive null.
    return getDrawable(drawableResId) ?: throw Resources.NotFoundException("Drawable ic_activity_$label not found")
}

fun Context.getWindDirectionAbbrev(direction: Wind.Direction?): String {
    // Null and Undetermined return an empty string before any lookup; other values map by name,
    // e.g. NW to wind_direction_abbrev_nw.
    if (direction == null || direction == Wind.Direction.Undetermined) return ""
    val resource = "wind_direction_abbrev_${direction.name.lowercase(Locale.getDefault())}"
    return getString(resources.getIdentifier(resource, "string", packageName))
}

fun Context.getWindDirectionName(direction: Wind.Direction?): String {
    if (direction == null || direction == Wind.Direction.Undetermined) return ""
    val resource = "wind_direction_${direction.name.lowercase(Locale.getDefault())}"
    return getString(resources.getIdentifier(resource, "string", packageName))
}

/**
 * Get the weather drawable resource
 */
fun WeatherSymbol?.getDrawableRes(context: Context?): Int? {
    this ?: return null
    context ?: return null
    val icon = context.resources.getIdentifier("ic_weather_$code", "drawable", context.packageName)
    // 0 means no ic_weather_<code> drawable exists, so it is reported as null.
    return if (icon == 0) null else icon
}

fun WeatherSymbol?.getDrawable(context: Context?): Drawable? {
    val drawableRes = getDrawableRes(context)
    // A null symbol, context or resource id yields null, and any failure while loading the
    // drawable is swallowed into null as well.
    return if (this == null || context == null || drawableRes == null) null else try {
        context.getDrawable(drawableRes)
    } catch (t: Throwable) {
        null
    }
}

/**
 * Formats the rounded temperature followed by the degree symbol, or an empty string when there is none
 */
fun Context.getWeatherTempFormat(weather: Double?): String {
    val degreeSymbol = getString(R.string.degree_symbol)
    // For example 21.5 rounds to 22 and -3.6 to -4, each followed by the degree symbol.
    return weather?.let { "${it.roundToInt()}$degreeSymbol" } ?: ""
}

//region HEALTH

fun Context.getHealthLevelTitleResource(maxTotal: Int): Int {
    // Out-of-range values are clamped, e.g. 7 asks for health_level_4 and -2 for health_level_0;
    // the returned id is 0 if that string is missing.
    val healthLevel = when {
        maxTotal > 4 -> 4
        maxTotal < 0 -> 0
        else -> maxTotal
    }

    val stringName = "health_level_$healthLevel"
    return resources.getIdentifier(stringName, "string", packageName)
}

fun Context.getMigraineMessage(forecast: Forecast): CharSequence {
    // Fetch feels-like temperature
    val feelsLike: Double? = forecast.temperature?.feelsLike

    // The first matching branch wins: feels-like -0.4 rounds to 0 and picks temp_low even with UV
    // 9; feels-like 20 with UV 8 picks the UV message; otherwise a migraine value of 6 gives
    // migraine_message_4. Missing health data counts as 0.
    return resources.getText(
            resources.getIdentifier(
            when {

                // Check if the temperature is too low
                feelsLike != null && feelsLike.roundToInt() <= 0 -> "migraine_message_temp_low"

                // Check if the temperature is too high
                feelsLike != null && feelsLike.roundToInt() >= 30 -> "migraine_message_temp_high"

                // Ultra-violet risk
                (forecast.digits?.health?.uvIndex ?: 0) > 7 -> "migraine_message_uv_index"

                // Any other case, return the forecast
                else -> "migraine_message_${(forecast.digits?.health?.migraine ?: 0).clampForHealthMessage()}"
            },
            "string",
            packageName))
}

fun Context.getRheumaMessage(forecast: Forecast): CharSequence {
    // Fetch feels-like temperature
    val feelsLike: Double? = forecast.temperature?.feelsLike

    // Feels-like values rounding to 10 or less, e.g. 10.4, take the temperature message whatever
    // the rheumatism level; above that the level, defaulting to 0 and clamped to 0..4, picks the
    // message.
    return resources.getText(
            resources.getIdentifier(
                    when {

                        // Check if the temperature is too low
                        feelsLike != null && feelsLike.roundToInt() <= 10 -> "rheuma_message_temp"

                        // Any other case, return the weather forecast
                        else -> "rheuma_message_${(forecast.digits?.health?.rheumatism ?: 0).clampForHealthMessage()}"
                    },
                    "string",
                    packageName))
}

private fun Int.clampForHealthMessage(): Int = when {
    this > 4 -> 4
    this < 0-> 0
    else -> this
}

//endregion

//region HAYFEVER

fun Context.getHayFeverLabel(label: String): String? {
    return try {
        // The label is the full resource name; a missing string makes getString throw, which is
        // caught and turned into null.
        resources.getString(resources.getIdentifier(label, "string", packageName))
    } catch (t: Throwable) {
        null
    }
}

//endregion

//region WEATHER

/**
 * Resolves the advice background drawable for the symbol's background code
 */
fun WeatherSymbol?.getBgDrawableRes(): Int? {
    this ?: return null
    // Each listed background code has its own drawable; any other value falls back to the unknown
    // background.
    val res = when (bgCode) {
        BgCode.SUNNY_WARM -> R.drawable.ic_advice_sunny_warm_bg
        BgCode.SUNNY_COLD -> R.drawable.ic_advice_sunny_cold_bg
        BgCode.CLOUDY_SUNNY_WARM -> R.drawable.ic_advice_cloudy_sunny_warm_bg
        BgCode.CLOUDY_SUNNY_COLD -> R.drawable.ic_advice_cloudy_sunny_cold_bg
        BgCode.CLOUDY -> R.drawable.ic_advice_cloudy_bg
        BgCode.RAINING -> R.drawable.ic_advice_raining_bg
        BgCode.SUPER_HOT -> R.drawable.ic_advice_super_hot_bg
        BgCode.DRY -> R.drawable.ic_advice_dry_bg
        BgCode.SNOW_CLOUDY -> R.drawable.ic_advice_snow_cloudy_bg
        BgCode.SNOW_SUNNY_COLD -> R.drawable.ic_advice_snow_sunny_cold_bg
        BgCode.SNOW -> R.drawable.ic_advice_snow_bg
        BgCode.SUPER_COLD -> R.drawable.ic_advice_super_cold_bg
        BgCode.FRESH_BREEZE -> R.drawable.ic_advice_fresh_breeze_bg
        else -> R.drawable.ic_advice_unknown_bg
    }
    return res
}
//endregion

/**
 * Returns the localized name of the day part with the given index
 */
fun Context.getDayPartName(dayPartIndex: Int): String {
    // Indices run 0 night, 1 morning, 2 afternoon, 3 evening; any other index throws.
    return when (dayPartIndex) {
        0 -> getString(R.string.night)
        1 -> getString(R.string.morning)
        2 -> getString(R.string.afternoon)
        3 -> getString(R.string.evening)
        else -> throw IllegalArgumentException("Not a day part index: $dayPartIndex")
    }
}
