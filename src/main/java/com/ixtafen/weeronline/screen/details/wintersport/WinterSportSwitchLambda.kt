/*
 * Replays one of three screen calls, picked by caseIndex, from four untyped argument fields:
 * SkiAreaStatus with three strings, TipsPager, or WeatherTextScreen. Each case casts the fields to
 * the types its call needs, so a mismatch surfaces as ClassCastException during invoke. In every
 * case changedFlags has its lowest bit set before passing through kotlin.jvm.internal.k_2.E, and
 * the changed argument of invoke is ignored.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.ImageLoader
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsPager
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextScreen
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextState

class WinterSportSwitchLambda(
    val firstArgument: Any?,
    val secondArgument: Any?,
    val thirdArgument: Any?,
    val modifier: Any?,
    val changedFlags: Int,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Stores the two callbacks in the second and third fields and the modifier in the fourth, then
     * fixes caseIndex to 2, the WeatherTextScreen case.
     */
    constructor(
        state: WeatherTextState,
        modifier: Modifier,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        changedFlags: Int,
    ) : this(state, firstCallback, secondCallback, modifier, changedFlags, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0 -> SkiAreaStatus(
                firstArgument as String,
                secondArgument as String,
                thirdArgument as String,
                modifier as Modifier,
                composer,
                kotlin.jvm.internal.k_2.E(changedFlags or 0x1),
            )
            // In this case the fourth field, named modifier, must hold an ImageLoader.
            1 -> TipsPager(
                firstArgument as TipsUiModel,
                secondArgument as N.c_2,
                thirdArgument as Function1<String, Unit>,
                modifier as ImageLoader,
                composer,
                kotlin.jvm.internal.k_2.E(changedFlags or 0x1),
            )
            else -> WeatherTextScreen(
                firstArgument as WeatherTextState,
                modifier as Modifier,
                secondArgument as Function1<String, Unit>,
                thirdArgument as Function1<String, Unit>,
                composer,
                kotlin.jvm.internal.k_2.E(changedFlags or 0x1),
            )
        }
    }
}
