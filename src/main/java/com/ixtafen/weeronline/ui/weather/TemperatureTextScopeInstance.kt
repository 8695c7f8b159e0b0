/*
 * Single shared scope implementation that rounds a temperature to whole degrees and appends the
 * localized degree symbol.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt
import com.ixtafen.weeronline.ui.R

internal object TemperatureTextScopeInstance : TemperatureTextScope {

    @Composable
    override fun formatTemperature(temperature: Double?): String {
        if (temperature == null) {
            // A null temperature yields an empty string, not a lone degree symbol.
            return ""
        }
        val degreeSymbol = stringResource(R.string.degree_symbol)
        return temperature.format() + degreeSymbol
    }
}

// Rounded to whole degrees; roundToInt rounds halves upward, so 21.5 gives "22".
private fun Double.format(): String = roundToInt().toString()
