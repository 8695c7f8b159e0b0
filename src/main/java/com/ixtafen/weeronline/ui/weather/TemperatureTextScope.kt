/*
 * Gives text builders a composable way to format one temperature.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composable

interface TemperatureTextScope {

    @Composable
    fun formatTemperature(temperature: Double?): String
}
