/*
 * caseIndex picks one of two calls, and first and second are cast to that case's types. Case 0
 * takes two Int? values; any other case takes a WeatherMapViewModel and a MapViewState. A wrong
 * pairing throws ClassCastException on invoke.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.weathermap.WeatherMapScreen
import com.ixtafen.weeronline.screen.weathermap.WeatherMapViewModel
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.screens.sun.SunUvInfoBlock
import kotlin.jvm.internal.k_2

/**
 * Restarts [SunUvInfoBlock] (case 0) or [WeatherMapScreen] (otherwise).
 */
class SunUvOrWeatherMapLambda(
    val first: Any?,
    val second: Any?,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            // Both branches set bit 0 of changedFlags and pass modifier and defaultFlags through
            // unchanged.
            0 -> SunUvInfoBlock(first as Int?, second as Int?, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
            else -> WeatherMapScreen(first as WeatherMapViewModel, second as MapViewState, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
        }
    }
}
