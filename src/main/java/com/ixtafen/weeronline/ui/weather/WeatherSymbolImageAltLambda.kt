/*
 * Stores a symbol name, a modifier and two flag words from one WeatherSymbolImage call, and
 * repeats that call with them when invoked with a Composer.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart lambda that recomposes [WeatherSymbolImage] with the captured arguments. */
class WeatherSymbolImageAltLambda(
    val symbolName: String,
    val modifier: Modifier,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, force: Int) {
        // Or-ing with 1 changes only the lowest bit, so flags that are already odd, such as 3,
        // stay 3.
        val changedFlags: Int = kotlin.jvm.internal.k_2.E(changed or 1)
        WeatherSymbolImage(
            symbolName = symbolName,
            modifier = modifier,
            composer = composer,
            changed = changedFlags,
            defaultBits = defaultBits
        )
    }
}
