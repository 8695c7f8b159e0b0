package com.ixtafen.weeronline.ui.weather

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * The weather symbol for a WeatherSymbol code such as "m0000000", drawn from ic_weather_<code>.
 * A null code, or one without a drawable, composes nothing.
 */
@Composable
fun WeatherSymbolImage(
    symbolName: String?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val resId = remember(symbolName) {
        symbolName?.let { context.resources.getIdentifier("ic_weather_$it", "drawable", context.packageName) } ?: 0
    }
    if (resId == 0) return
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}
