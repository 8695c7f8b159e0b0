package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.ixtafen.weeronline.data.models.WeatherSymbol

/**
 * Converts the [WeatherSymbol] enum to and from String.
 */
class LegacyWeatherSymbolAdapter {

    /**
     * Converts Kotlin WeatherSymbol to  String
     */
    @ToJson
    fun toJson(weatherSymbol: WeatherSymbol.Legacy): String {
        // Writes the enum name, so underscores in the received string are not restored.
        return weatherSymbol.name
    }

    /**
     * Converts String to Kotlin WeatherSymbol
     */
    @FromJson
    fun fromJson(json: String): WeatherSymbol.Legacy {
        // Underscores are stripped before the lookup, e.g. "A_B" matches AB. An unknown name
        // throws IllegalArgumentException.
        return WeatherSymbol.Legacy.valueOf(json.replace("_", ""))
    }
}
